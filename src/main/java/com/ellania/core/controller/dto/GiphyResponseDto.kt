/*
 * Holds the same four fields as GiphyRequestDto, except that thumbnailUrl is non-nullable here.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class GiphyResponseDto(

    @SerializedName("height")
    val height: Int,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("width")
    val width: Int
)
