package com.ellania.core.controller.dto

import cb.c_2
import com.ellania.core.controller.dto.type.ConversationMessageTypeDto
import com.ellania.core.controller.dto.type.EmojiTypeDto

/**
 * messageType is the only required field. Every content field defaults to null, so a caller passes
 * just the ones it sets.
 */
data class PostMessageRequestDto(
    @c_2("message")
    val message: String? = null,
    @c_2("photo_guid")
    val photoGuid: String? = null,
    @c_2("video_guid")
    val videoGuid: String? = null,
    @c_2("sticker_number")
    val stickerNumber: Long? = null,
    @c_2("emoji")
    val emoji: EmojiTypeDto? = null,
    @c_2("giphy")
    val giphy: GiphyRequestDto? = null,
    @c_2("message_type")
    val messageType: ConversationMessageTypeDto
)
