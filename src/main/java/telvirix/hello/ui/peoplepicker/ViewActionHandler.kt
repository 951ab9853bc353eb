/*
 * Suspend function that passes each view action straight to the fragment's handleAction.
 */
package telvirix.hello.ui.peoplepicker

import app.ui.base2.ViewAction

class ViewActionHandler(private val fragment: PeoplePickerFragment) : suspend (ViewAction) -> Unit {
    override suspend fun invoke(action: ViewAction) {
        fragment.handleAction(action)
    }
}
