package com.ellania.core.controller.dto

import cb.c_2
import com.ellania.core.controller.dto.type.PictureTypeDto

/**
 * Every field has a default, so it builds with no arguments: numbers become 0, strings empty, and
 * type PHOTO.
 */
data class PhotoResponseDto(
    @c_2("height")
    val height: Int = 0,
    @c_2("id")
    val id: Long = 0,
    @c_2("photo_url")
    val photoUrl: String = "",
    @c_2("thumbnail_url")
    val thumbnailUrl: String = "",
    @c_2("type")
    val type: PictureTypeDto = PictureTypeDto.PHOTO,
    @c_2("width")
    val width: Int = 0
)
