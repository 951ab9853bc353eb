package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Дто ответа: для ответа на запрос профиля
 */
data class PersonProfileWithFriendshipStatusResponseDto(
    @SerializedName("id")
    val id: Long,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("nickname")
    val nickname: String?,

    @SerializedName("profile_picture")
    val profilePicture: PhotoResponseDto,

    @SerializedName("relation_status")
    val relationStatus: PersonProfileDetailsResponseDto.PersonRelationStatusType,

    @SerializedName("muted")
    val muted: Boolean,

    @SerializedName("mutual_friends_count")
    val friendsCount: Long,

    @SerializedName("is_hide_posts")
    val hidePosts: Boolean,

    @SerializedName("is_official")
    val isOfficial: Boolean?,

    @SerializedName("manage_options")
    val manageOptions: ManageOptionsResponseDto,
)
