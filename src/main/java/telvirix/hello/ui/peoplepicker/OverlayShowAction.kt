/*
 * Makes the overlay header VISIBLE only when visible is true. Otherwise it does nothing, and it
 * never changes the header's enabled state.
 */
package telvirix.hello.ui.peoplepicker

import android.view.View

class OverlayShowAction(private val visible: Boolean, private val fragment: PeoplePickerFragment) : Function0<Unit> {
    override fun invoke() {
        if (visible) {
            PeoplePickerFragment.bindingOf(fragment).overlayHeaderLayout.visibility = View.VISIBLE
        }
    }
}
