/*
 * Declares the conversation's storage layer. deleteById, findById, importFile and saveAll each
 * return a MessageModel, while two observe methods expose the cached conversation and the sync
 * state as flows.
 */
package app.conversation

import app.reaction.PaginationState
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.messenger.ConversationModel
import telvirix.hello.core.model.messenger.MessageModel
import telvirix.hello.ui.messenger.conversation.MessageState
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Same suspend convention as the data source. reset and clearCache are plain synchronous calls.
 */
interface ConversationStorage {
    suspend fun sendTyping()

    suspend fun deleteById(id: String): MessageModel

    suspend fun deleteOlderThan(olderThan: Long)

    suspend fun findById(id: String): MessageModel

    suspend fun importFile(file: File): MessageModel

    suspend fun loadCached()

    /**
     * Suspends first and then returns a flow, so the caller awaits it before collecting.
     */
    suspend fun refreshFromServer(): Flow<PaginationState<Any>>

    fun reset()

    suspend fun saveAll(text: List<BaseCaptionChunk>): MessageModel

    fun clearCache()

    fun observeCached(): Flow<ConversationModel>

    fun observeSyncState(): Flow<MessageState?>
}
