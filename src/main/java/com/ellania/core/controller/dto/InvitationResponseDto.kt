/*
 * Gson-mapped record of one invitation: its key, sender profile, target thread and type.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * JSON "requestor" fills user, which is nullable here; type and targetType are plain strings, not
 * enums.
 */
data class InvitationResponseDto(
        @SerializedName("creation_date") val created: LocalDateTime,
        @SerializedName("id") val id: Long,
        @SerializedName("key") val key: String,
        @SerializedName("requestor") val user: PersonProfileResponseDto?,
        @SerializedName("target_type") val targetType: String,
        @SerializedName("thread") val thread: SimpleThreadResponseDto,
        @SerializedName("type") val type: String
)
