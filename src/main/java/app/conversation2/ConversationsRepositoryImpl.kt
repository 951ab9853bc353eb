/*
 * Implements ConversationStore by delegating to MessageRepository, with clearCache mapped to
 * refresh and loadConversations to loadMessages.
 */
package app.conversation2

import telvirix.hello.core.model.messenger.ConversationModel
import telvirix.hello.core.model.user.UserModel
import kotlinx.coroutines.flow.Flow

class ConversationsRepositoryImpl(
    private val repository: MessageRepository,
) : ConversationStore {

    override suspend fun loadConversations() {
        return repository.loadMessages()
    }

    override fun getFlow(): Flow<List<ConversationModel>> {
        return repository.getFlow()
    }

    override suspend fun clearCache() {
        repository.refresh()
    }

    override suspend fun saveConversations(list: List<Long>): ConversationModel {
        // Each id becomes a default UserModel copied with that id, passed on in the same order.
        return repository.saveMessages(list.map { UserModel().copy(id = it) })
    }
}
