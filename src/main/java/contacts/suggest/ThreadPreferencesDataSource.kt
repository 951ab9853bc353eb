/*
 * Declares the data operations behind thread preferences, thread search and thread lists. Some are
 * plain functions and the rest suspend, so only the suspend ones need a coroutine.
 * getPinnedThreads, clearCache and loadDrafts hand back a MutableStateFlow, which lets the
 * receiver both read and set the current list.
 */
package contacts.suggest

import app.friends3.ContactItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import telvirix.hello.core.model.thread.MemberModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import telvirix.hello.core.model.thread.ThreadRelationsModel
import telvirix.hello.core.model.user.ProfileModel

interface ThreadPreferencesDataSource {
    suspend fun updateNotifications(enabled: Boolean)

    suspend fun findThread(query: String?): ThreadRelationsModel

    suspend fun searchThreads(query: String?): ThreadRelationsModel

    fun getThreadMessages(id: Long): List<ContactItem>

    suspend fun getPinnedThreads(): MutableStateFlow<List<ContactItem>>

    suspend fun clearCache(): MutableStateFlow<List<ContactItem>>

    suspend fun loadThreads(): ThreadModel

    suspend fun loadDrafts(): MutableStateFlow<List<MemberModel>>

    suspend fun refreshThreads(): Flow<List<MemberModel>>

    /**
     * The flow may emit null in place of a ThreadModel.
     */
    suspend fun getUnreadCount(): Flow<ThreadModel?>

    suspend fun fetchPreferences(): ThreadPreferencesModel

    fun savePreferences(data: ThreadPreferencesModel)

    suspend fun deleteThread(userId: Long): ProfileModel

    suspend fun syncThreads()

    fun clear()
}
