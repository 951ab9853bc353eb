/*
 * Applies an emitted tab type to the picker screen. It refreshes search data for CONTACTS, moves
 * the pager and both tab strips to the tab's ordinal, and scrolls there. It then sets a hint for
 * that tab, toggles the search view, and sends the current search text to the picker view model.
 */
package telvirix.hello.ui.peoplepicker

import kotlinx.coroutines.flow.FlowCollector
import res.Strings
import app.contacts.ui.TabType

class TabSelectionCollector(private val fragment: PeoplePickerFragment) : FlowCollector<TabType> {
    override suspend fun emit(value: TabType) {
        if (value == TabType.CONTACTS) {
            PeoplePickerFragment.searchViewModelOf(fragment).refresh()
        }

        val binding = PeoplePickerFragment.bindingOf(fragment)
        // The ordinal serves as both the page index and the tab index, so TabType's declaration
        // order must match the order of the pages and tabs.
        val index: Int = value.ordinal
        binding.pager.setCurrentItem(index, true)
        binding.secondTabs.showTab(index)
        binding.friendsTabs.showTab(index)
        PeoplePickerFragment.scrollTo(fragment, index, true)
        val hint: Int = when (value) {
            TabType.TRUE -> Strings.trueSearchHint
            TabType.CONTACTS -> Strings.contactsSearchHint
            TabType.INVITE -> Strings.inviteSearchHint
        }

        binding.searchView.setHint(hint)
        binding.searchView.isEnabled = value != TabType.INVITE
        PeoplePickerFragment.pickerViewModelOf(fragment).sendMessage(PeoplePickerFragment.bindingOf(fragment).searchView.text)
    }
}
