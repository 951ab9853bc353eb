package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.CommentStatusDto

/**
 * A ContentFeedItemResponseDto subtype where thread is the only nullable field; creation and
 * modification dates are both required LocalDateTime values.
 */
data class CommentContentFeedItemResponseDto(
    @SerializedName("author") val author: PersonProfileResponseDto,
    @SerializedName("content") val content: AbstractContentWrapperResponseDto,
    @SerializedName("creation_date") val creationDate: LocalDateTime,
    @SerializedName("id") val id: Long,
    @SerializedName("is_blocked") val isBlocked: Boolean,
    @SerializedName("manage_options") val manageOptions: ManageOptionsResponseDto,
    @SerializedName("modification_date") val modificationDate: LocalDateTime,
    @SerializedName("thread") val thread: SimpleThreadResponseDto?,
    @SerializedName("status") val status: CommentStatusDto,
) : ContentFeedItemResponseDto()
