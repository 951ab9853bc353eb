/*
 * Gson maps a photo payload's height, photo_url, thumbnail_url and width keys onto this photo
 * subtype of AbstractContentWrapperResponseDto.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PhotoContentWrapperResponseDto(
    @SerializedName("height")
    val height: Int,
    @SerializedName("photo_url")
    val photoUrl: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("width")
    val width: Int
) : AbstractContentWrapperResponseDto()
