package app.conversation2

import telvirix.hello.core.model.messenger.ConversationModel
import telvirix.hello.core.model.messenger.MessageModel
import telvirix.hello.core.model.user.UserModel
import kotlinx.coroutines.flow.Flow

/**
 * clear and getFlow are plain calls. Every other method is a suspend call, and markAsRead
 * and setTyping also take a long id.
 */
interface MessageRepository {
    fun clear()

    fun getFlow(): Flow<List<ConversationModel>>

    suspend fun loadMessages()

    suspend fun markAsRead(id: Long)

    suspend fun refresh()

    suspend fun saveMessages(list: List<UserModel>): ConversationModel

    suspend fun sendMessage(messageModel: MessageModel)

    suspend fun setTyping(id: Long, isTyping: Boolean): ConversationModel
}
