package telvirix.hello.core.model.messenger

import ap.g_2
import telvirix.hello.core.model.user.UserModel

/**
 * Refers to its conversation by conversationId only; equality compares all three fields.
 */
data class TypingModel(
    val conversationId: Long,
    val date: g_2,
    val author: UserModel
)
