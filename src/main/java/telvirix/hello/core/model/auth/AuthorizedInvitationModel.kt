/*
 * Holds an invitation's token, thread data and sender, and derives a display title cut to fifteen
 * characters.
 */
package telvirix.hello.core.model.auth

import telvirix.hello.core.model.media.Picture
import telvirix.hello.core.model.user.InvitationAuthorizedUserModel

data class AuthorizedInvitationModel(
    val token: String,
    val threadTitle: String,
    val threadId: Long,
    val sender: InvitationAuthorizedUserModel,
    val threadCover: Picture?,
    val threadDetails: String?,
    val isFriendshipOnly: Boolean?,
    val isThreadMember: Boolean?,
    val suggestedUsername: String?,
    val isPublicThread: Boolean
){

    /**
     * A 20-character title yields its first 15 characters plus an ellipsis, or just those 15 when
     * addEllipsis is false; shorter titles return unchanged.
     */
    fun shortThreadTitle(addEllipsis: Boolean = true): String{
        return if (threadTitle.length <= SHORT_MAX_LENGTH) {
            threadTitle
        } else {
            val shortTitle = threadTitle.substring(0, SHORT_MAX_LENGTH)
            shortTitle + (if (addEllipsis) "\u2026" else "")
        }
    }

    private companion object{
        const val SHORT_MAX_LENGTH = 15
    }
}
