/*
 * Reports which onboarding tooltips were tapped and how long the flow took, then clears the
 * fragment's pendingTooltip.
 */
package telvirix.hello.ui.feed.newfeed

import app.container.AppContainer

internal class TooltipTapsB(private val fragment: MainFeedFragment) : (Map<Int, Boolean>, Int) -> Unit {
    /**
     * Index 0 logs email, 1 files and 2 internet; missing keys count as untapped.
     */
    fun handleTooltipTaps(taps: Map<Int, Boolean>, durationMs: Int) {
        // bkYourself is always reported as false here.
        AppContainer.getAppComponent().onboardingAnalytics.logOnboardingTooltipFlowEnd(
            emailTapped = taps[0] ?: false,
            filesTapped = taps[1] ?: false,
            internetTapped = taps[2] ?: false,
            bkYourself = false,
            totalTimeToCompleteMs = durationMs
        )
        // pendingTooltip is cleared on every call, whatever the taps were.
        fragment.pendingTooltip = null
    }

    override fun invoke(taps: Map<Int, Boolean>, durationMs: Int) {
        handleTooltipTaps(taps, durationMs)
    }
}
