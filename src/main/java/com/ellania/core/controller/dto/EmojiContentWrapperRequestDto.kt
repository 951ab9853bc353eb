/*
 * Wraps one emoji as request content of the EMOJI content type.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.ContentTypeDto
import com.ellania.core.controller.dto.type.EmojiTypeDto

/**
 * The content type goes to the base-class constructor, so callers set only the emoji.
 */
data class EmojiContentWrapperRequestDto(
    @SerializedName("emoji") val emoji: EmojiTypeDto,
) : AbstractContentWrapperRequestDto(
    ContentTypeDto.EMOJI,
)
