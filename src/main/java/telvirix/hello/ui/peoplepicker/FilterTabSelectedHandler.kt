/*
 * Handles a selected filter tab index by clearing the search text, handing the index to the picker
 * view model, and then hiding the keyboard.
 */
package telvirix.hello.ui.peoplepicker

import app.ui.binding2.FriendsPickerBinding
import app.locale.hideKeyboard

class FilterTabSelectedHandler(private val binding: FriendsPickerBinding, private val fragment: PeoplePickerFragment) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        binding.searchView.clearSearchText()
        PeoplePickerFragment.pickerViewModelOf(fragment).selectFilter(index)
        fragment.hideKeyboard()
    }
}
