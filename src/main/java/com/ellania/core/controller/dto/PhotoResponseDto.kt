/*
 * Holds one photo record that Gson maps from snake_case keys, including its PictureTypeDto type.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName
import com.ellania.core.controller.dto.type.PictureTypeDto

/**
 * Every property has a default, so Kotlin also gives this class a no-argument constructor; type
 * falls back to PHOTO, sizes and id to 0.
 */
data class PhotoResponseDto(
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("photo_url")
    val photoUrl: String = "",
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String = "",
    @SerializedName("type")
    val type: PictureTypeDto = PictureTypeDto.PHOTO,
    @SerializedName("width")
    val width: Int = 0
)
