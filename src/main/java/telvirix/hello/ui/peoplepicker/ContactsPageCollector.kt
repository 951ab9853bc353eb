/*
 * Forwards each emitted list of items unchanged to the fragment's contacts page through setItems.
 */
package telvirix.hello.ui.peoplepicker

import kotlinx.coroutines.flow.FlowCollector

class ContactsPageCollector(private val fragment: PeoplePickerFragment) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        PeoplePickerFragment.contactsPageOf(fragment).setItems(value)
    }
}
