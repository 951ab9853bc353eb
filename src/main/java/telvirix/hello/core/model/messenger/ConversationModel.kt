/*
 * Holds one conversation's id, jid, participants and latest message, plus mutable flags for muted,
 * read, writeable and online state.
 */
package telvirix.hello.core.model.messenger

import telvirix.hello.core.model.user.UserModel

data class ConversationModel(
    val id: Long,
    val jid: String,
    var lastMessage: MessageModel?,
    val participants: List<UserModel>,
    var isMuted: Boolean,
    var isRead: Boolean,
    var isWriteable: Boolean,
    var isOnline: Boolean = false
)
