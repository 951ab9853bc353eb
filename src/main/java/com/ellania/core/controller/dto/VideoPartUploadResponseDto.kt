package com.ellania.core.controller.dto

import cb.c_2

/**
 * The id is a String, unlike the Long id in VideoResponseDto.
 */
data class VideoPartUploadResponseDto(
    @c_2("id") val id: String
)
