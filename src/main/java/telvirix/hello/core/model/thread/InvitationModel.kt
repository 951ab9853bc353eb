package telvirix.hello.core.model.thread

import datetime.DateTime
import telvirix.hello.core.model.user.UserModel

/**
 * Equality and copy() cover all fields, nested user and thread included.
 */
data class InvitationModel(
    val created: DateTime,
    val id: Long,
    val key: String,
    val user: UserModel,

    val targetType: String,
    val thread: SimpleThreadModel,
    val type: String
)
