package overlay

import telvirix.hello.ui.tooltips.TooltipParams

/**
 * A host screen that can dim its content under an overlay and show a tooltip over it.
 */
interface OverlayController {
    fun setOverlayHidden(hidden: Boolean)

    fun showTooltip(tooltip: TooltipParams)
}
