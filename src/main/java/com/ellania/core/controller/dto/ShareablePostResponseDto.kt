/*
 * Describes a post as a content feed item, keyed by an id and carrying a restricted flag.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * Author, creation date, thread and content are each nullable; only id and restricted are declared
 * non-null.
 */
data class ShareablePostResponseDto(

    @field:SerializedName("id")
    val id: Long,

    @field:SerializedName("author")
    val author: PersonProfileResponseDto?,

    @field:SerializedName("creation_date")
    val created: LocalDateTime?,

    @field:SerializedName("thread")
    val thread: SimpleThreadResponseDto?,

    @field:SerializedName("restricted")
    val restricted: Boolean,

    @field:SerializedName("content")
    val content: AbstractContentWrapperResponseDto?

) : ContentFeedItemResponseDto()
