/*
 * Jumps both picker lists to position 0, the second list first, without smooth scrolling.
 */
package telvirix.hello.ui.peoplepicker

class ScrollToStartAction(private val fragment: PeoplePickerFragment) : Function0<Unit> {
    override fun invoke() {
        PeoplePickerFragment.bindingOf(fragment).secondPickerList.scrollToPosition(0)
        PeoplePickerFragment.bindingOf(fragment).pickerList.scrollToPosition(0)
    }
}
