package subscription

/**
 * The settings screen's subscription banner: shown only while isVisible holds.
 */
data class SubscriptionBanner(val isVisible: Boolean)
