package telvirix.hello.core.model.user

import cb.c_2
import telvirix.hello.core.model.media.Picture
import telvirix.hello.core.model.thread.MemberManageOptions

/**
 * Every field except manageOptions carries a c_2 key. Only nickname and isOfficial may be null.
 */
data class ReactionProfileModel(
    @c_2("id") val id: Long,
    @c_2("first_name") val firstName: String,
    @c_2("last_name") val lastName: String,
    @c_2("nickname") val nickname: String?,
    @c_2("profile_picture") val picture: Picture,
    @c_2("relation_status") val relationStatus: PersonRelationStatus,
    @c_2("muted") val muted: Boolean,
    @c_2("mutual_friends_count") val friendsCount: Long,
    @c_2("is_hide_posts") val hidePosts: Boolean,
    @c_2("is_official") val isOfficial: Boolean?,
    val manageOptions: MemberManageOptions
)
