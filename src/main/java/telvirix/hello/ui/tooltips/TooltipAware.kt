package telvirix.hello.ui.tooltips

/**
 * A host activity that shows tooltips over its screens; tooltips are shown only while enabled.
 */
interface TooltipAware {
    fun setTooltipsEnabled(enabled: Boolean)

    fun showTooltip(tooltip: TooltipParams)
}
