package app.analytics

/**
 * An event carried by AnalyticsEventBus; collectors pick the kinds they handle by type.
 */
interface ListItem
