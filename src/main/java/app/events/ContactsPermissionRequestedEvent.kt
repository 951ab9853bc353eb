package app.events

import app.analytics.ListItem

/** Posted on AnalyticsEventBus to ask the onboarding people picker for the contacts permission. */
object ContactsPermissionRequestedEvent : ListItem
