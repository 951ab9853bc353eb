package app.conversation2

import telvirix.hello.core.model.messenger.ConversationModel
import kotlinx.coroutines.flow.Flow

/**
 * Every suspend method returns when its work is done.
 */
interface ConversationStore {
    suspend fun clearCache()

    fun getFlow(): Flow<List<ConversationModel>>

    suspend fun loadConversations()

    suspend fun saveConversations(list: List<Long>): ConversationModel
}
