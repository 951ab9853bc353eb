/*
 * Holds the JSON shape of a detailed person profile for Gson. Each property is bound to the
 * snake_case key in its SerializedName annotation, and nested values reuse other DTO types.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties are the ones a payload may leave out or send as null. Non-null ones, such as
 * the picture, friends summary and manage options, have no fallback value here.
 */
data class PersonProfileDetailsResponseDto(
    @SerializedName("id") val id: Long,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("nickname_lock_seconds") val nicknameLockSeconds: Int,
    @SerializedName("profile_picture") val picture: PhotoResponseDto,
    @SerializedName("relation_status") val status: PersonRelationStatusType,
    @SerializedName("bio") val bio: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("counts") val counts: ProfileCountsResponseDto?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("muted") val muted: Boolean,
    @SerializedName("mutual_friends_summary") val friendsSummary: MutualFriendsSummaryDto,
    @SerializedName("is_hide_posts") val hidePosts: Boolean,
    @SerializedName("is_visible") val isVisible: Boolean,
    @SerializedName("is_email_verified") val isEmailVerified: Boolean?,
    @SerializedName("is_phone_verified") val isPhoneVerified: Boolean?,
    @SerializedName("is_official") val isOfficial: Boolean?,
    @SerializedName("is_creator") val isCreator: Boolean?,
    @SerializedName("is_admin") val isAdmin: Boolean?,
    @SerializedName("is_blocked") val isBlocked: Boolean?,
    @SerializedName("manage_options") val manageOptions: ManageOptionsResponseDto,
    @SerializedName("keywords") val keywords: List<KeywordResponseDto>?,
) {
    // Gson matches relation_status strings to these constants by exact name, so renaming a
    // constant changes the accepted and emitted values.
    enum class PersonRelationStatusType {
        NOT_FRIEND,
        FRIEND,
        WAITING,
        REQUIRED,
        MYSELF,
    }
}
