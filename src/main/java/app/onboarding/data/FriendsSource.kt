package app.onboarding.data

import kotlinx.coroutines.flow.Flow
import telvirix.hello.core.model.contacts.NuxContactsMatchResult
import telvirix.hello.core.model.contacts.PhoneContact

interface FriendsSource {
    fun clear()

    /**
     * cursor may be null; it is null when the caller omits it.
     */
    suspend fun fetchNuxContacts(cursor: String? = null)

    fun getItems(): List<PhoneContact>

    fun getPagingSource(): Flow<NuxContactsMatchResult>
}
