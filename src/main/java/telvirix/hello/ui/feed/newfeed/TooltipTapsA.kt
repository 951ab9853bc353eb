/*
 * Logs the end of the onboarding tooltip flow from the tap map and duration, then clears the
 * fragment's pendingTooltip.
 */
package telvirix.hello.ui.feed.newfeed

import app.container.AppContainer

internal class TooltipTapsA(private val fragment: MainFeedFragment) : (Map<Int, Boolean>, Int) -> Unit {
    fun handleTooltipTaps(taps: Map<Int, Boolean>, durationMs: Int) {
        // Keys 1 and 2 become files and internet, and a missing key counts as untapped. Email and
        // bkYourself are always false.
        AppContainer.getAppComponent().onboardingAnalytics.logOnboardingTooltipFlowEnd(
            emailTapped = false,
            filesTapped = taps[1] ?: false,
            internetTapped = taps[2] ?: false,
            bkYourself = false,
            totalTimeToCompleteMs = durationMs
        )
        fragment.pendingTooltip = null
    }

    override fun invoke(taps: Map<Int, Boolean>, durationMs: Int) {
        handleTooltipTaps(taps, durationMs)
    }
}
