/*
 * Declares the conversation screen's contract with its data. Four observe methods hand out flows
 * of draft state, conversation content, typing and unread pages, and the other calls act on
 * messages.
 */
package app.conversation

import app.reaction.PaginationState
import app.sticker.StickerModel
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.messenger.ConversationModel
import telvirix.hello.ui.messenger.conversation.MessageState
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The chat screen's source: plain calls start (refresh) and stop (clear) its collectors; the
 * suspend calls send or load.
 */
interface ConversationDataSource {
    fun clear()

    fun refresh()

    suspend fun deleteMessage(message: String)

    /**
     * A null emission is part of the contract, so collectors must handle a missing draft state.
     */
    fun observeDrafts(): Flow<MessageState?>

    fun observeMessages(): Flow<ConversationModel>

    fun observeTyping(): Flow<Boolean>

    fun observeUnread(): Flow<PaginationState<Any>>

    suspend fun loadLatest()

    suspend fun markRead(messageID: String)

    suspend fun saveAttachment(file: File)

    suspend fun sendMessage(sticker: StickerModel)

    suspend fun syncPending()

    suspend fun updateStatuses(messages: List<BaseCaptionChunk>, statusType: Int)
}
