package app.uihost

import telvirix.hello.ui.tooltips.TooltipAware
import telvirix.hello.ui.tooltips.TooltipParams

/**
 * A host activity that shows tooltips over its screens and can lock its bottom sheet. It is the
 * TooltipAware its screens hand to TooltipBuilder (the NUX people picker in LoginActivity); its one
 * flag is the bottom-sheet lock.
 */
interface TooltipHost : TooltipAware {
    fun setBottomSheetEnabled(isEnabled: Boolean)

    override fun setTooltipsEnabled(enabled: Boolean) = setBottomSheetEnabled(enabled)

    override fun showTooltip(tooltip: TooltipParams)
}
