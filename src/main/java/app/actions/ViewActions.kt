package app.actions

import app.ui.base2.ViewAction

/**
 * Where list rows send their clicks and impressions; the screen that builds the list passes it
 * on to its view model.
 */
fun interface ViewActions {
    fun dispatch(action: ViewAction)
}
