package com.ellania.core.controller.dto

import ap.g_2
import cb.c_2

/**
 * Here threads is non-nullable, unlike in ReceivedFriendRequestResponseDto; expect at least an
 * empty list.
 */
data class SentFriendRequestResponseDto(

    @field:c_2("creation_date")
    val created: g_2,

    @field:c_2("receiver")
    val receiver: PersonProfileResponseDto,

    @field:c_2("threads")
    val threads: List<SimpleThreadResponseDto>
)
