/*
 * Request caption chunk holding link text.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Passes Type.LINK to the base constructor so the chunk is tagged as a link.
 */
data class LinkCaptionChunkRequestDto(
        @SerializedName("text") val text: String
) : AbstractCaptionChunkDto(AbstractCaptionChunkDto.Type.LINK)
