/*
 * A thread member: identity, optional nickname and picture, role string, official flag, relation
 * status, mutual-friend count and manage options.
 */
package telvirix.hello.core.model.thread

import telvirix.hello.core.model.media.Picture
import telvirix.hello.core.model.user.PersonRelationStatus

data class MemberModel(
    val id: Long,
    val name: String,
    val nickname: String?,
    val picture: Picture?,
    val manageOptions: MemberManageOptions,
    val mutualFriendsCount: Int,
    val role: String,
    val isOfficial: Boolean,
    val status: PersonRelationStatus
)
