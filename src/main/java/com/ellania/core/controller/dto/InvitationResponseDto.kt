package com.ellania.core.controller.dto

import ap.g_2
import cb.c_2

/**
 * user is paired with "requestor" and, unlike sender in the preview, is nullable.
 */
data class InvitationResponseDto(
        @c_2("creation_date") val created: g_2,
        @c_2("id") val id: Long,
        @c_2("key") val key: String,
        @c_2("requestor") val user: PersonProfileResponseDto?,
        @c_2("target_type") val targetType: String,
        @c_2("thread") val thread: SimpleThreadResponseDto,
        @c_2("type") val type: String
)
