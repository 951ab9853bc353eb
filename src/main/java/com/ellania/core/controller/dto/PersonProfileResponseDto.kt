package com.ellania.core.controller.dto

import cb.c_2

data class PersonProfileResponseDto(
    @c_2("first_name") val firstName: String,
    @c_2("id") val id: Long,
    @c_2("last_name") val lastName: String,
    @c_2("name") val name: String,
    @c_2("nickname") val nickname: String,
    @c_2("profile_picture") val picture: PhotoResponseDto,
    @c_2("mutual_friends_count") val mutualFriendsCount: Int?,
    @c_2("is_official") val isOfficial: Boolean?,
    @c_2("manage_options") val manageOptions: ManageOptionsResponseDto?,
) {

    /**
     * Arguments follow declaration order, so id is second. Required text becomes empty, id 0,
     * picture a default PhotoResponseDto, and the nullable fields null.
     */
    constructor() : this(
        "",
        0,
        "",
        "",
        "",
        PhotoResponseDto(),
        null,
        null,
        null,
    )
}
