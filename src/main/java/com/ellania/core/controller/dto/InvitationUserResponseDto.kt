/*
 * Gson-mapped sender summary that InvitationPreviewResponseDto nests as its sender.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON key "profile_picture_url" maps to pictureUrl; all fields are non-null.
 */
data class InvitationUserResponseDto(
        @SerializedName("person_id") val personId: Long,
        @SerializedName("first_name") val firstName: String,
        @SerializedName("full_name") val fullName: String,
        @SerializedName("profile_picture_url") val pictureUrl: String
)
