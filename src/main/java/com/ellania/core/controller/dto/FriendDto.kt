/*
 * Maps a friend entry from JSON, with its names, profile picture, mutual-friend count and relation
 * status.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Nickname, picture and isOfficial may be null, fullName reads the name key, and relationStatus
 * reuses the enum nested in PersonProfileDetailsResponseDto.
 */
data class FriendDto(
    @SerializedName("id") val id: Long,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("name") val fullName: String,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("profile_picture") val picture: PhotoResponseDto?,
    @SerializedName("mutual_friends_count") val mutualFriendsCount: Long,
    @SerializedName("is_official") val isOfficial: Boolean?,
    @SerializedName("relation_status") val relationStatus: PersonProfileDetailsResponseDto.PersonRelationStatusType,
)
