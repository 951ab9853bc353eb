package com.ellania.core.controller.dto

import cb.c_2
import com.ellania.core.controller.dto.type.ContentTypeDto

data class GifContentWrapperRequestDto(

    @c_2("guid")
    val guid: String,

    ) : AbstractContentWrapperRequestDto(
    contentType = ContentTypeDto.GIF
)
