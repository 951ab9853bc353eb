/*
 * GIF record with guid, URLs and integer width and height; note that the Kotlin property url is
 * read and written under the JSON key "gif_url".
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class GifResponseDto(

    @SerializedName("guid")
    val guid: String,

    @SerializedName("gif_url")
    val url: String,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int
)
