/*
 * Pairs a sender or receiver user with the time the request was created and any threads, which
 * default to an empty list.
 */
package telvirix.hello.core.model.user

import org.threeten.bp.LocalDateTime
import telvirix.hello.core.model.thread.SimpleThreadModel

data class FriendRequestModel(
    val sender: UserModel?,
    val receiver: UserModel?,
    val created: LocalDateTime,
    val threads: List<SimpleThreadModel> = listOf()
) {
    /**
     * Returns sender when it is set, otherwise receiver; throws NullPointerException if both are
     * null.
     */
    fun getUser(): UserModel = sender ?: receiver!!
}
