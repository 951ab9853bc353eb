package com.ellania.core.controller.dto

import cb.c_2

/**
 * Duration is an Int here, while VideoResponseDto holds it as Long.
 */
data class VideoContentWrapperResponseDto(
    @c_2("cover_photo") val cover: PhotoResponseDto,
    @c_2("duration") val duration: Int,
    @c_2("height") val height: Int,
    @c_2("video_url") val videoUrl: String,
    @c_2("width") val width: Int,
) : AbstractContentWrapperResponseDto()
