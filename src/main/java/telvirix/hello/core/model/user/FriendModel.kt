/*
 * Holds a friend's names, picture and mutual-friend count; when omitted, mutualWithMe defaults to
 * false and relationStatus to null.
 */
package telvirix.hello.core.model.user

data class FriendModel(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val nickname: String?,
    val picture: String?,
    val mutualFriendsCount: Long,
    val isOfficial: Boolean,
    val mutualWithMe: Boolean = false,
    val relationStatus: PersonRelationStatus? = null
)
