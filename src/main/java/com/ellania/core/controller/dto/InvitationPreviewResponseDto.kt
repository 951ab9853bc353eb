/*
 * Gson-mapped payload for previewing an invitation, giving the offered thread, its sender and the
 * viewer's relation to it.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON key "requestor" fills sender; only title, id, sender and isPublicThread are declared
 * non-null, the other fields may be null.
 */
data class InvitationPreviewResponseDto(
        @SerializedName("thread_title") val threadTitle: String,
        @SerializedName("thread_id") val threadId: Long,
        @SerializedName("requestor") val sender: InvitationUserResponseDto,
        @SerializedName("thread_cover") val threadCover: PhotoResponseDto?,
        @SerializedName("thread_details") val threadDetails: String?,
        @SerializedName("is_friendship_only") val isFriendshipOnly: Boolean?,
        @SerializedName("is_thread_member") val isThreadMember: Boolean?,
        @SerializedName("signup_nickname") val signupNickname: String?,
        @SerializedName("is_public_thread") val isPublicThread: Boolean
)
