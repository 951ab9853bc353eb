/*
 * Immutable invitation record: creation time, id, key, a user, a thread, plus target-type and type
 * strings.
 */
package telvirix.hello.core.model.thread

import org.threeten.bp.LocalDateTime
import telvirix.hello.core.model.user.UserModel

data class InvitationModel(
    val created: LocalDateTime,
    val id: Long,
    val key: String,
    val user: UserModel,

    val targetType: String,
    val thread: SimpleThreadModel,
    val type: String
)
