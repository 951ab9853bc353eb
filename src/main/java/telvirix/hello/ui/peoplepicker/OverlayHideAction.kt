/*
 * Sets the overlay header to GONE only when visible is false, and re-enables the header in both
 * cases.
 */
package telvirix.hello.ui.peoplepicker

import android.view.View

class OverlayHideAction(private val visible: Boolean, private val fragment: PeoplePickerFragment) : Function0<Unit> {
    override fun invoke() {
        if (!visible) {
            PeoplePickerFragment.bindingOf(fragment).overlayHeaderLayout.visibility = View.GONE
        }

        // Once the header is enabled, OverlayEnabledCollector passes values through again.
        PeoplePickerFragment.bindingOf(fragment).overlayHeaderLayout.isEnabled = true
    }
}
