package event

import app.ui.base2.ViewAction

/** The people picker's settings button was clicked. */
object OnSettingsClick : ViewAction
