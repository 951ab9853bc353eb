/*
 * Calls scrollTo with 0 and true only when the overlay header's alpha is exactly zero. Any other
 * alpha skips the call.
 */
package telvirix.hello.ui.peoplepicker

class ScrollToTopIfHidden(private val fragment: PeoplePickerFragment) : Function0<Unit> {
    override fun invoke() {
        if (PeoplePickerFragment.bindingOf(fragment).overlayHeaderLayout.alpha == 0.0f) {
            PeoplePickerFragment.scrollTo(fragment, 0, true)
        }
    }
}
