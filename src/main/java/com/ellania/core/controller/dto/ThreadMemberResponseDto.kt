/*
 * Carries one thread member as Gson reads or writes it: names, nickname, picture, relation status,
 * role, mute and hide-posts flags, and per-member manage options. Only the mutual-friend count,
 * picture and official flag may be null.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ThreadMemberResponseDto(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("is_hide_posts")
    val hidePosts: Boolean,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("manage_options")
    val manageOptions: ManageOptionsResponseDto,
    @SerializedName("muted")
    val muted: Boolean,
    @SerializedName("mutual_friends_count")
    val mutualFriendsCount: Int?,
    @SerializedName("name")
    val name: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("profile_picture")
    val picture: PhotoResponseDto?,
    @SerializedName("relation_status")
    val status: PersonProfileDetailsResponseDto.PersonRelationStatusType,
    @SerializedName("role")
    val role: String,
    @SerializedName("is_official")
    val isOfficial: Boolean?,
)
