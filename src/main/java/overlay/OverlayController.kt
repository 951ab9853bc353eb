package overlay

import telvirix.hello.ui.tooltips.TooltipAware
import telvirix.hello.ui.tooltips.TooltipParams

/**
 * A host screen that can dim its content under an overlay and show a tooltip over it.
 */
interface OverlayController : TooltipAware {
    fun setOverlayHidden(hidden: Boolean)

    override fun showTooltip(tooltip: TooltipParams)
}
