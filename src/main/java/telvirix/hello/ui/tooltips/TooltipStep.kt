package telvirix.hello.ui.tooltips

/**
 * One tooltip of a guided sequence; gradient and tip positions are in dp.
 */
sealed class TooltipStep {
    abstract fun toParams(): TooltipParams

    /** Points at the feed tab. */
    data class TabPointer(
        val gradientPosition: Pair<Float, Float>,
        val tipPosition: Pair<Float, Float>,
    ) : TooltipStep() {
        override fun toParams(): TooltipParams = TooltipParams.BottomCenterTooltip(gradientPosition, tipPosition)
    }

    /** A greeting bubble with its text. */
    data class Bubble(
        val gradientPosition: Pair<Float, Float>,
        val tipPosition: Pair<Float, Float>,
        val text: String,
        val titleRes: Int = 0,
        val background: Int = 0,
    ) : TooltipStep() {
        /** With a title it is the top-left tooltip over [background]; without, a titled one. */
        override fun toParams(): TooltipParams =
            if (titleRes != 0) TooltipParams.TopLeftTooltip(gradientPosition, tipPosition, text, titleRes, background)
            else TooltipParams.TitledTooltip(gradientPosition, tipPosition, text)
    }

    /** Points at the post button. */
    data class PostPointer(
        val gradientPosition: Pair<Float, Float>,
        val tipPosition: Pair<Float, Float>,
    ) : TooltipStep() {
        override fun toParams(): TooltipParams = TooltipParams.BottomRightTooltip(gradientPosition, tipPosition)
    }
}
