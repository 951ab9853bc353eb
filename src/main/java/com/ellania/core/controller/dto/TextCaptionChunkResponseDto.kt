package com.ellania.core.controller.dto

import cb.c_2

/**
 * Text kind of AbstractCaptionChunkDto. Its only field is the caption text, which is never null.
 */
data class TextCaptionChunkResponseDto(
        @field:c_2("text")
        val text: String
) : AbstractCaptionChunkDto()
