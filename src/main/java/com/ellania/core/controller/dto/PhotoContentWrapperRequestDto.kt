package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.ContentTypeDto

/**
 * Дто запроса: содержимое, фото
 */
data class PhotoContentWrapperRequestDto(
    @SerializedName("guid")
    val guid: String,
) : AbstractContentWrapperRequestDto(
    ContentTypeDto.PHOTO
)
