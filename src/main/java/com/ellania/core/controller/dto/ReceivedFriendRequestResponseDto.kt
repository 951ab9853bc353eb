/*
 * Maps a received friend request: creation time, sender profile and a nullable thread list, unlike
 * the sent request's non-null one.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

data class ReceivedFriendRequestResponseDto(

    @field:SerializedName("creation_date")
    val created: LocalDateTime,

    @field:SerializedName("sender")
    val sender: PersonProfileResponseDto,

    @field:SerializedName("threads")
    val threads: List<SimpleThreadResponseDto>?
)
