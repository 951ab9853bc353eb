package com.ellania.core.controller.dto

import ap.DateTime

import cb.JsonName

import com.ellania.core.controller.dto.type.CommentStatusDto

/**
 * A ContentFeedItemResponseDto subtype where thread is the only nullable field; creation and
 * modification dates are both required DateTime values.
 */
data class CommentContentFeedItemResponseDto(
    @JsonName("author") val author: PersonProfileResponseDto,
    @JsonName("content") val content: AbstractContentWrapperResponseDto,
    @JsonName("creation_date") val creationDate: DateTime,
    @JsonName("id") val id: Long,
    @JsonName("is_blocked") val isBlocked: Boolean,
    @JsonName("manage_options") val manageOptions: ManageOptionsResponseDto,
    @JsonName("modification_date") val modificationDate: DateTime,
    @JsonName("thread") val thread: SimpleThreadResponseDto?,
    @JsonName("status") val status: CommentStatusDto,
) : ContentFeedItemResponseDto()
