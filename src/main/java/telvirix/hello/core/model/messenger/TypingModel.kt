/*
 * Pairs a conversation id with an author and a timestamp for a typing event.
 */
package telvirix.hello.core.model.messenger

import org.threeten.bp.LocalDateTime
import telvirix.hello.core.model.user.UserModel

data class TypingModel(
    val conversationId: Long,
    val date: LocalDateTime,
    val author: UserModel
)
