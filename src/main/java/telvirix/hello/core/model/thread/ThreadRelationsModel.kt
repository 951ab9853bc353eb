/*
 * Groups a thread's members and global users with its received, sent and invitation requests; each
 * request list may be null.
 */
package telvirix.hello.core.model.thread

import telvirix.hello.core.model.user.UserModel

data class ThreadRelationsModel(
    val members: List<MemberModel>,
    val received: List<RequestModel>?,
    val sent: List<RequestModel>?,
    val globalUsers: List<UserModel>,
    val invitations: List<RequestModel>?
)
