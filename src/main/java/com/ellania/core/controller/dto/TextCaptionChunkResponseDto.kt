/*
 * Carries one plain-text caption chunk as a Gson-mapped subtype of AbstractCaptionChunkDto.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class TextCaptionChunkResponseDto(
        @field:SerializedName("text")
        val text: String
) : AbstractCaptionChunkDto()
