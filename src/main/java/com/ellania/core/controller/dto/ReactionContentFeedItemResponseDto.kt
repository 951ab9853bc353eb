/*
 * Gson-mapped reaction feed item: an emoji content wrapper that refers to another item through
 * targetContentId, with its author, manage options and optional thread.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * A subclass of ContentFeedItemResponseDto; both dates are zone-less threeten LocalDateTime
 * values, and thread is the only nullable field.
 */
data class ReactionContentFeedItemResponseDto(
    @SerializedName("author")               val author: PersonProfileWithFriendshipStatusResponseDto,
    @SerializedName("content")              val content: EmojiContentWrapperResponseDto,
    @SerializedName("creation_date")        val creationDate: LocalDateTime,
    @SerializedName("id")                   val id: Long,
    @SerializedName("manage_options")       val manageOptions: ManageOptionsResponseDto,
    @SerializedName("modification_date")    val modificationDate: LocalDateTime,
    @SerializedName("thread")               val thread: SimpleThreadResponseDto?,
    @SerializedName("target_content_id")    val targetContentId: Long
) : ContentFeedItemResponseDto()
