package telvirix.hello.core.model.user

import com.google.gson.annotations.SerializedName
import telvirix.hello.core.model.media.Picture
import telvirix.hello.core.model.thread.MemberManageOptions

/**
 * Every field except manageOptions carries a SerializedName key. Only nickname and isOfficial may be null.
 */
data class ReactionProfileModel(
    @SerializedName("id") val id: Long,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("profile_picture") val picture: Picture,
    @SerializedName("relation_status") val relationStatus: PersonRelationStatus,
    @SerializedName("muted") val muted: Boolean,
    @SerializedName("mutual_friends_count") val friendsCount: Long,
    @SerializedName("is_hide_posts") val hidePosts: Boolean,
    @SerializedName("is_official") val isOfficial: Boolean?,
    val manageOptions: MemberManageOptions
)
