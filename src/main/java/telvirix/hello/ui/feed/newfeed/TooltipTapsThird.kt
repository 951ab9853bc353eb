/*
 * Logs the end of the onboarding tooltip flow and then clears the fragment's pendingTooltip.
 * Whether the options array is empty decides how the first two tap keys are read.
 */
package telvirix.hello.ui.feed.newfeed

import app.container.AppContainer

internal class TooltipTapsThird(
    private val options: Array<String>,
    private val fragment: MainFeedFragment
) : (Map<Int, Boolean>, Int) -> Unit {
    fun handleTooltipTaps(taps: Map<Int, Boolean>, durationMs: Int) {
        val optionsAnalytics = AppContainer.getAppComponent().onboardingAnalytics
        // With options, key 0 is email and key 1 is files. With no options the two swap, so taps
        // {1=true} logs email as true. Key 2 is internet in both cases.
        val shouldUseOptions = options.isNotEmpty()
        val emailTapped: Boolean = if (shouldUseOptions) taps[0] ?: false else taps[1] ?: false
        val filesTapped: Boolean = if (shouldUseOptions) taps[1] ?: false else taps[0] ?: false
        val internetTapped: Boolean = taps[2] ?: false

        optionsAnalytics.logOnboardingTooltipFlowEnd(
            emailTapped = emailTapped,
            filesTapped = filesTapped,
            internetTapped = internetTapped,
            bkYourself = false,
            totalTimeToCompleteMs = durationMs
        )
        fragment.pendingTooltip = null
    }

    override fun invoke(taps: Map<Int, Boolean>, durationMs: Int) {
        handleTooltipTaps(taps, durationMs)
    }
}
