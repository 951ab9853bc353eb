/*
 * Builds the body for sending a conversation message: every content field is optional and defaults
 * to null, while messageType is the one value a caller must supply. Gson leaves null fields out of
 * the JSON by default.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName
import com.ellania.core.controller.dto.type.ConversationMessageTypeDto
import com.ellania.core.controller.dto.type.EmojiTypeDto

data class PostMessageRequestDto(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("photo_guid")
    val photoGuid: String? = null,
    @SerializedName("video_guid")
    val videoGuid: String? = null,
    @SerializedName("sticker_number")
    val stickerNumber: Long? = null,
    @SerializedName("emoji")
    val emoji: EmojiTypeDto? = null,
    @SerializedName("giphy")
    val giphy: GiphyRequestDto? = null,
    @SerializedName("message_type")
    val messageType: ConversationMessageTypeDto
)
