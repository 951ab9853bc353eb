package com.ellania.core.controller.dto

import cb.c_2

/**
 * Passes Type.LINK to the base constructor; equality still compares only text.
 */
data class LinkCaptionChunkRequestDto(
        @c_2("text") val text: String
) : AbstractCaptionChunkDto(AbstractCaptionChunkDto.Type.LINK)
