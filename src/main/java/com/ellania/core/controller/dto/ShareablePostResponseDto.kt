package com.ellania.core.controller.dto

import ap.g_2
import cb.c_2

/**
 * Only id and restricted are non-nullable; author, creation date, thread and content may each be
 * null.
 */
data class ShareablePostResponseDto(

    @field:c_2("id")
    val id: Long,

    @field:c_2("author")
    val author: PersonProfileResponseDto?,

    @field:c_2("creation_date")
    val created: g_2?,

    @field:c_2("thread")
    val thread: SimpleThreadResponseDto?,

    @field:c_2("restricted")
    val restricted: Boolean,

    @field:c_2("content")
    val content: AbstractContentWrapperResponseDto?

) : ContentFeedItemResponseDto()
