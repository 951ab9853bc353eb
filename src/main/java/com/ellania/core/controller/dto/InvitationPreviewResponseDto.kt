package com.ellania.core.controller.dto

import cb.c_2

/**
 * The Kotlin name sender is paired with "requestor". Only threadTitle, threadId, sender and
 * isPublicThread are non-null.
 */
data class InvitationPreviewResponseDto(
        @c_2("thread_title") val threadTitle: String,
        @c_2("thread_id") val threadId: Long,
        @c_2("requestor") val sender: InvitationUserResponseDto,
        @c_2("thread_cover") val threadCover: PhotoResponseDto?,
        @c_2("thread_details") val threadDetails: String?,
        @c_2("is_friendship_only") val isFriendshipOnly: Boolean?,
        @c_2("is_thread_member") val isThreadMember: Boolean?,
        @c_2("signup_nickname") val signupNickname: String?,
        @c_2("is_public_thread") val isPublicThread: Boolean
)
