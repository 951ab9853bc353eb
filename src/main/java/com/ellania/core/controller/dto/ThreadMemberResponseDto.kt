package com.ellania.core.controller.dto

import cb.c_2

/**
 * Only mutualFriendsCount, picture and isOfficial accept null. Every other field, including name,
 * nickname and role, must always be supplied.
 */
data class ThreadMemberResponseDto(
    @c_2("first_name")
    val firstName: String,
    @c_2("id")
    val id: Long,
    @c_2("is_hide_posts")
    val hidePosts: Boolean,
    @c_2("last_name")
    val lastName: String,
    @c_2("manage_options")
    val manageOptions: ManageOptionsResponseDto,
    @c_2("muted")
    val muted: Boolean,
    @c_2("mutual_friends_count")
    val mutualFriendsCount: Int?,
    @c_2("name")
    val name: String,
    @c_2("nickname")
    val nickname: String,
    @c_2("profile_picture")
    val picture: PhotoResponseDto?,
    @c_2("relation_status")
    val status: PersonProfileDetailsResponseDto.PersonRelationStatusType,
    @c_2("role")
    val role: String,
    @c_2("is_official")
    val isOfficial: Boolean?,
)
