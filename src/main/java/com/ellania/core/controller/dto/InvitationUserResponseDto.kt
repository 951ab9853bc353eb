package com.ellania.core.controller.dto

import cb.c_2

/**
 * Every field is non-null, so pictureUrl must always be supplied.
 */
data class InvitationUserResponseDto(
        @c_2("person_id") val personId: Long,
        @c_2("first_name") val firstName: String,
        @c_2("full_name") val fullName: String,
        @c_2("profile_picture_url") val pictureUrl: String
)
