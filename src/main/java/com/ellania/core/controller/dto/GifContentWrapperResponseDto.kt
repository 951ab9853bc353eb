/*
 * Response for GIF content: GIF and thumbnail URLs plus integer width and height, each under a
 * snake_case JSON key.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class GifContentWrapperResponseDto(

    @SerializedName("gif_url")
    val gifUrl: String,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int,

    ) : AbstractContentWrapperResponseDto()
