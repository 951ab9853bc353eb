/*
 * Response wrapper whose emoji arrives as a plain String, not an EmojiTypeDto.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class EmojiContentWrapperResponseDto(
    @SerializedName("emoji") val emoji: String,
) : AbstractContentWrapperResponseDto()
