package com.ellania.core.controller.dto

import ap.g_2
import cb.c_2

/**
 * content is typed as the abstract base, so it can hold any subclass such as
 * PhotoContentWrapperResponseDto. Only sharedPost and thread may be null.
 */
data class PostContentFeedItemResponseDto(
    @c_2("author")
    val author: PersonProfileResponseDto,
    @c_2("content")
    val content: AbstractContentWrapperResponseDto,
    @c_2("creation_date")
    val creationDate: g_2,
    @c_2("eta")
    val eta: Long,
    @c_2("id")
    val id: Long,
    @c_2("manage_options")
    val manageOptions: ManageOptionsResponseDto,
    @c_2("shared_post")
    val sharedPost: ShareablePostResponseDto?,
    @c_2("status")
    val status: Status,
    @c_2("thread")
    val thread: SimpleThreadResponseDto?,
    @c_2("restricted")
    val restricted: Boolean,
    @c_2("is_hidden")
    val isHidden: Boolean,
    @c_2("is_public")
    val isPublic: Boolean
) : ContentFeedItemResponseDto() {
    enum class Status {
        PROCESSING, OK, ERROR
    }
}
