package com.ellania.core.controller.dto

import cb.c_2

/**
 * Has no default values, unlike PhotoResponseDto, so every field must be supplied when
 * constructing it.
 */
data class PhotoContentWrapperResponseDto(
    @c_2("height")
    val height: Int,
    @c_2("photo_url")
    val photoUrl: String,
    @c_2("thumbnail_url")
    val thumbnailUrl: String,
    @c_2("width")
    val width: Int
) : AbstractContentWrapperResponseDto()
