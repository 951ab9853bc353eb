/*
 * Logs the end of the onboarding tooltip flow and then clears the fragment's pendingTooltip. How
 * tap keys map to analytics flags depends on whether the options array is empty.
 */
package telvirix.hello.ui.feed.newfeed

import app.container.AppContainer

internal class TooltipTapsSecond(
    private val options: Array<String>,
    private val fragment: MainFeedFragment
) : (Map<Int, Boolean>, Int) -> Unit {
    fun handleTooltipTaps(taps: Map<Int, Boolean>, durationMs: Int) {
        val optionsAnalytics = AppContainer.getAppComponent().onboardingAnalytics
        // With options, keys 0, 1 and 2 map to email, files and internet. With no options, email
        // is false and keys 0 and 1 shift to files and internet. For example, empty options with
        // taps {0=true} logs only files as true.
        val shouldUseOptions = options.isNotEmpty()
        val emailTapped: Boolean = if (shouldUseOptions) taps[0] ?: false else false
        val filesTapped: Boolean = if (shouldUseOptions) taps[1] ?: false else taps[0] ?: false
        val internetTapped: Boolean = if (shouldUseOptions) taps[2] ?: false else taps[1] ?: false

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
