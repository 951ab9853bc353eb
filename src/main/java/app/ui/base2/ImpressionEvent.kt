package app.ui.base2

/**
 * A list row at [position] came into view.
 */
data class ImpressionEvent(val position: Int) : ViewAction
