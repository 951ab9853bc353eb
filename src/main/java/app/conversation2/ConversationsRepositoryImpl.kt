package app.conversation2

import telvirix.hello.core.model.messenger.ConversationModel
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

    /**
     * Clearing the cache is delegated to the repository's refresh.
     */
    override suspend fun clearCache() {
        repository.refresh()
    }

    override suspend fun saveConversations(list: List<Long>): ConversationModel {
        // toInt keeps only the low 32 bits, so ids outside the Int range reach the repository with
        // a different value.
        return repository.saveMessages(list.map { it.toInt() })
    }
}
