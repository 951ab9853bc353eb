package com.ellania.core.controller.dto

import ap.g_2
import cb.c_2

/**
 * Feed item holding emoji content and a targetContentId; thread is its only nullable property, all
 * others must be present.
 */
data class ReactionContentFeedItemResponseDto(
    @c_2("author")               val author: PersonProfileWithFriendshipStatusResponseDto,
    @c_2("content")              val content: EmojiContentWrapperResponseDto,
    @c_2("creation_date")        val creationDate: g_2,
    @c_2("id")                   val id: Long,
    @c_2("manage_options")       val manageOptions: ManageOptionsResponseDto,
    @c_2("modification_date")    val modificationDate: g_2,
    @c_2("thread")               val thread: SimpleThreadResponseDto?,
    @c_2("target_content_id")    val targetContentId: Long
) : ContentFeedItemResponseDto()
