package contacts.suggest

import kotlinx.coroutines.flow.Flow
import telvirix.hello.core.model.contacts.ContactsMatchResult
import telvirix.hello.core.model.contacts.PhoneContact

interface ContactsSource {
    fun refresh()

    fun observeContacts(): Flow<ContactsMatchResult>

    fun getContacts(): List<PhoneContact>

    /** query is null when the caller omits it. */
    suspend fun fetchContacts(query: String? = null)
}
