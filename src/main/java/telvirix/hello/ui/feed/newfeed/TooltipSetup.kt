/*
 * Fills a TooltipBuilder by adding the plain, top-left and bottom-right tooltips in that order. It
 * then sets a TooltipTapsB tap handler for the fragment and calls build as the final step.
 */
package telvirix.hello.ui.feed.newfeed

import telvirix.hello.ui.tooltips.TooltipParams
import tooltip.TooltipBuilder

internal class TooltipSetup(
    private val plain: TooltipParams.PlainTooltip,
    private val topLeft: TooltipParams.TopLeftTooltip,
    private val bottomRight: TooltipParams.BottomRightTooltip,
    private val fragment: MainFeedFragment,
) : (TooltipBuilder) -> Unit {

    override fun invoke(tooltipBuilder: TooltipBuilder) = buildTooltip(tooltipBuilder)

    fun buildTooltip(tooltipBuilder: TooltipBuilder) {
        tooltipBuilder.add(plain)
        tooltipBuilder.add(topLeft)
        tooltipBuilder.add(bottomRight)
        tooltipBuilder.tapHandler(TooltipTapsB(fragment))
        tooltipBuilder.build()
    }
}
