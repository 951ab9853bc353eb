package app.uihost

import telvirix.hello.ui.tooltips.TooltipParams

/**
 * A host activity that shows tooltips over its screens and can lock its bottom sheet.
 */
interface TooltipHost {
    fun setBottomSheetEnabled(isEnabled: Boolean)

    fun showTooltip(tooltip: TooltipParams)
}
