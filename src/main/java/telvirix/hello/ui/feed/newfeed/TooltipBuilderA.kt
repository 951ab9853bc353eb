/*
 * Fills a tooltip builder with three tooltips in a fixed order, plain, then top-left, then
 * bottom-right. It then attaches a TooltipTapsA callback bound to the fragment and shows the
 * tooltips. Unlike the numbered builders, it always adds the bottom-right tooltip.
 */
package telvirix.hello.ui.feed.newfeed

import telvirix.hello.ui.tooltips.TooltipParams.BottomRightTooltip
import telvirix.hello.ui.tooltips.TooltipParams.PlainTooltip
import telvirix.hello.ui.tooltips.TooltipParams.TopLeftTooltip
import tooltip.TooltipBuilder

internal class TooltipBuilderA(
    private val plainTooltip: PlainTooltip,
    private val topLeftTooltip: TopLeftTooltip,
    private val bottomRightTooltip: BottomRightTooltip,
    private val fragment: MainFeedFragment
) : (TooltipBuilder) -> Unit {
    fun buildTooltip(tooltipBuilder: TooltipBuilder) {
        tooltipBuilder.add(plainTooltip)
        tooltipBuilder.add(topLeftTooltip)
        tooltipBuilder.add(bottomRightTooltip)
        // TooltipTapsA reads only tap keys 1 and 2, then clears the fragment's pendingTooltip.
        tooltipBuilder.setCallback(TooltipTapsA(fragment))
        tooltipBuilder.show()
    }

    override fun invoke(tooltipBuilder: TooltipBuilder) {
        buildTooltip(tooltipBuilder)
    }
}
