/*
 * Fills a tooltip builder for a thread header and shows it. The plain and top-left tooltips are
 * always added, and the bottom-right one only when the thread is not follow-only. A
 * TooltipTapsFirst callback bound to the fragment is set before show is called.
 */
package telvirix.hello.ui.feed.newfeed

import app.feed.item.ThreadHeaderItem
import telvirix.hello.ui.tooltips.TooltipParams.BottomRightTooltip
import telvirix.hello.ui.tooltips.TooltipParams.PlainTooltip
import telvirix.hello.ui.tooltips.TooltipParams.TopLeftTooltip
import tooltip.TooltipBuilder

internal class TooltipBuilderFirst(
    private val plainTooltip: PlainTooltip,
    private val topLeftTooltip: TopLeftTooltip,
    private val thread: ThreadHeaderItem,
    private val bottomRightTooltip: BottomRightTooltip,
    private val fragment: MainFeedFragment
) : (TooltipBuilder) -> Unit {
    fun buildTooltip(tooltipBuilder: TooltipBuilder) {
        tooltipBuilder.add(plainTooltip)
        tooltipBuilder.add(topLeftTooltip)
        // For a follow-only thread the builder holds two tooltips instead of three.
        if (!thread.followOnly) {
            tooltipBuilder.add(bottomRightTooltip)
        }
        tooltipBuilder.setCallback(TooltipTapsFirst(fragment))
        tooltipBuilder.show()
    }

    override fun invoke(tooltipBuilder: TooltipBuilder) {
        buildTooltip(tooltipBuilder)
    }
}
