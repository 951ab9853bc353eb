package com.ellania.core.controller.dto

import cb.c_2

/**
 * Non-null fields such as picture, friendsSummary and manageOptions must always be supplied, while
 * the nullable flags, counts and keywords may be absent.
 */
data class PersonProfileDetailsResponseDto(
    @c_2("id") val id: Long,
    @c_2("first_name") val firstName: String,
    @c_2("last_name") val lastName: String,
    @c_2("nickname") val nickname: String?,
    @c_2("nickname_lock_seconds") val nicknameLockSeconds: Int,
    @c_2("profile_picture") val picture: PhotoResponseDto,
    @c_2("relation_status") val status: PersonRelationStatusType,
    @c_2("bio") val bio: String?,
    @c_2("address") val address: String?,
    @c_2("counts") val counts: ProfileCountsResponseDto?,
    @c_2("phone") val phone: String?,
    @c_2("email") val email: String?,
    @c_2("muted") val muted: Boolean,
    @c_2("mutual_friends_summary") val friendsSummary: MutualFriendsSummaryDto,
    @c_2("is_hide_posts") val hidePosts: Boolean,
    @c_2("is_visible") val isVisible: Boolean,
    @c_2("is_email_verified") val isEmailVerified: Boolean?,
    @c_2("is_phone_verified") val isPhoneVerified: Boolean?,
    @c_2("is_official") val isOfficial: Boolean?,
    @c_2("is_creator") val isCreator: Boolean?,
    @c_2("is_admin") val isAdmin: Boolean?,
    @c_2("is_blocked") val isBlocked: Boolean?,
    @c_2("manage_options") val manageOptions: ManageOptionsResponseDto,
    @c_2("keywords") val keywords: List<KeywordResponseDto>?,
) {
    /**
     * Declaration order fixes each constant's ordinal, so inserting or reordering constants
     * changes any ordinal-based comparison.
     */
    enum class PersonRelationStatusType {
        NOT_FRIEND,
        FRIEND,
        WAITING,
        REQUIRED,
        MYSELF,
    }
}
