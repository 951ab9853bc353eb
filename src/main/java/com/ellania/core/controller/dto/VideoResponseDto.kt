/*
 * Standalone video response: unlike the content wrapper response, it adds a numeric id and a
 * PictureTypeDto type, and holds duration as a Long.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName
import com.ellania.core.controller.dto.type.PictureTypeDto

data class VideoResponseDto(
    @SerializedName("cover_photo") val coverPhoto: PhotoResponseDto,
    @SerializedName("duration") val duration: Long,
    @SerializedName("height") val height: Int,
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: PictureTypeDto,
    @SerializedName("video_url") val videoUrl: String,
    @SerializedName("width") val width: Int
)
