/*
 * Holds one user's profile as an immutable value with names, contact details, counts, role and
 * visibility flags, and member-management options; callers must pass every field except the
 * defaulted contact, count and verification ones.
 */
package telvirix.hello.core.model.user

import telvirix.hello.core.model.thread.MemberManageOptions

data class ProfileModel(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val nickname: String?,
    val nicknameLockSeconds: Int,
    val city: String? = null,
    val bio: String?,
    val relationStatus: PersonRelationStatus,
    val image: String?,
    val thumbnail: String?,
    val muted: Boolean,
    val hidePosts: Boolean,
    val isVisible: Boolean,
    val isOfficial: Boolean,
    val isAdmin: Boolean,
    val isCreator: Boolean,
    val email: String? = null,
    val postsCount: Int? = null,
    val friendsCount: Int? = null,
    val daysCount: Int? = null,
    val address: String? = null,
    val phone: String? = null,
    val friendsSummary: FriendsSummaryModel? = null,
    val isEmailVerified: Boolean = false,
    val isPhoneVerified: Boolean = false,
    val isBlocked: Boolean = false,
    val manageOptions: MemberManageOptions,
    val keywords: List<String>,
) {
    /**
     * Recomputed on each read by joining the first and last name with one space, e.g. "Ann" and
     * "Lee" give "Ann Lee".
     */
    val fullName: String
        get() = "$firstName $lastName"
}
