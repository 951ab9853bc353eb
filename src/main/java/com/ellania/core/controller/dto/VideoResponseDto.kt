package com.ellania.core.controller.dto

import cb.c_2
import com.ellania.core.controller.dto.type.PictureTypeDto

/**
 * Duration and id are Long; type is a PictureTypeDto rather than a ContentTypeDto.
 */
data class VideoResponseDto(
    @c_2("cover_photo") val coverPhoto: PhotoResponseDto,
    @c_2("duration") val duration: Long,
    @c_2("height") val height: Int,
    @c_2("id") val id: Long,
    @c_2("type") val type: PictureTypeDto,
    @c_2("video_url") val videoUrl: String,
    @c_2("width") val width: Int
)
