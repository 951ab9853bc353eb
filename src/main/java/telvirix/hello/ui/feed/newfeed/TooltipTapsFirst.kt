/*
 * Logs the end of the onboarding tooltip flow from the tap map and duration, then clears the
 * fragment's pendingTooltip.
 */
package telvirix.hello.ui.feed.newfeed

import app.container.AppContainer

internal class TooltipTapsFirst(private val fragment: MainFeedFragment) : (Map<Int, Boolean>, Int) -> Unit {
    fun handleTooltipTaps(taps: Map<Int, Boolean>, durationMs: Int) {
        // Key 0 maps to bkYourself and key 1 to files, and a missing key counts as untapped. Email
        // and internet are always false.
        AppContainer.getAppComponent().onboardingAnalytics.logOnboardingTooltipFlowEnd(
            emailTapped = false,
            filesTapped = taps[1] ?: false,
            internetTapped = false,
            bkYourself = taps[0] ?: false,
            totalTimeToCompleteMs = durationMs
        )
        fragment.pendingTooltip = null
    }

    override fun invoke(taps: Map<Int, Boolean>, durationMs: Int) {
        handleTooltipTaps(taps, durationMs)
    }
}
