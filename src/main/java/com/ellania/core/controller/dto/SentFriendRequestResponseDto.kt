/*
 * Maps a sent friend request: creation time, receiver profile and a thread list that, unlike the
 * received request's, is declared non-null.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

data class SentFriendRequestResponseDto(

    @field:SerializedName("creation_date")
    val created: LocalDateTime,

    @field:SerializedName("receiver")
    val receiver: PersonProfileResponseDto,

    @field:SerializedName("threads")
    val threads: List<SimpleThreadResponseDto>
)
