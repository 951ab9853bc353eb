package com.ellania.core.controller.dto

import cb.c_2

/**
 * Always passes Type.TEXT to the base class, fixing this chunk's type.
 */
data class TextCaptionChunkRequestDto(

    @field:c_2("text")
    val text: String

) : AbstractCaptionChunkDto(AbstractCaptionChunkDto.Type.TEXT)
