/*
 * Supplies the blocked users as one list from a suspending call, so it must be called from a
 * coroutine.
 */
package app.block

import telvirix.hello.core.model.user.UserModel

interface BlockedUsersSource {

    suspend fun getBlockedUsers(): List<UserModel>

}
