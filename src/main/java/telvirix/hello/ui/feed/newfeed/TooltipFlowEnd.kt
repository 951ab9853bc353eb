package telvirix.hello.ui.feed.newfeed

import analytics.OnboardingAnalytics

/**
 * OnboardingAnalytics.logOnboardingTooltipFlowEnd under the argument names the tooltip tap
 * handlers pass (Java parameters take no named arguments).
 */
internal fun OnboardingAnalytics.logOnboardingTooltipFlowEnd(
    emailTapped: Boolean,
    filesTapped: Boolean,
    internetTapped: Boolean,
    bkYourself: Boolean,
    totalTimeToCompleteMs: Int,
) = logOnboardingTooltipFlowEnd(emailTapped, filesTapped, internetTapped, bkYourself, totalTimeToCompleteMs)
