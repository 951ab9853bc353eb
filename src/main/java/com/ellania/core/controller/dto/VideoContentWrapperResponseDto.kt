/*
 * Video content response holding a cover photo, duration, width, height and video URL, mapped by
 * Gson to snake_case keys such as "cover_photo" and "video_url".
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class VideoContentWrapperResponseDto(
    @SerializedName("cover_photo") val cover: PhotoResponseDto,
    @SerializedName("duration") val duration: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("video_url") val videoUrl: String,
    @SerializedName("width") val width: Int,
) : AbstractContentWrapperResponseDto()
