package com.ellania.core.controller.dto

import ap.g_2
import cb.c_2

/**
 * Unlike the sent-request DTO, threads here is nullable and may be absent.
 */
data class ReceivedFriendRequestResponseDto(

    @field:c_2("creation_date")
    val created: g_2,

    @field:c_2("sender")
    val sender: PersonProfileResponseDto,

    @field:c_2("threads")
    val threads: List<SimpleThreadResponseDto>?
)
