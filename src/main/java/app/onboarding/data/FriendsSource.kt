package app.onboarding.data

import kotlinx.coroutines.flow.Flow

interface FriendsSource {
    fun clear()

    /**
     * cursor may be null; it is null when the caller omits it.
     */
    suspend fun fetchNuxContacts(cursor: String? = null)

    fun getItems(): List<*>

    fun getPagingSource(): Flow<*>
}
