/*
 * Fills a tooltip builder for a thread header and shows it. The plain and top-left tooltips are
 * always added, and the bottom-right one only when the thread is not follow-only. A
 * TooltipTapsSecond callback is built from the options and the fragment.
 */
package telvirix.hello.ui.feed.newfeed

import app.feed.item.ThreadHeaderItem
import telvirix.hello.ui.tooltips.TooltipParams.BottomRightTooltip
import telvirix.hello.ui.tooltips.TooltipParams.PlainTooltip
import telvirix.hello.ui.tooltips.TooltipParams.TopLeftTooltip
import tooltip.TooltipBuilder

internal class TooltipBuilderSecond(
    private val plainTooltip: PlainTooltip,
    private val topLeftTooltip: TopLeftTooltip,
    private val thread: ThreadHeaderItem,
    private val bottomRightTooltip: BottomRightTooltip,
    private val options: Array<String>,
    private val fragment: MainFeedFragment
) : (TooltipBuilder) -> Unit {
    fun buildTooltip(tooltipBuilder: TooltipBuilder) {
        tooltipBuilder.add(plainTooltip)
        tooltipBuilder.add(topLeftTooltip)
        if (!thread.followOnly) {
            tooltipBuilder.add(bottomRightTooltip)
        }
        // The options array is used only by the callback, where its being empty decides which tap
        // key maps to which analytics flag.
        tooltipBuilder.setCallback(TooltipTapsSecond(options, fragment))
        tooltipBuilder.show()
    }

    override fun invoke(tooltipBuilder: TooltipBuilder) {
        buildTooltip(tooltipBuilder)
    }
}
