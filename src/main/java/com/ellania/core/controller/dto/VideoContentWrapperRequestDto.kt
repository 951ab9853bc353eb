package com.ellania.core.controller.dto

import cb.c_2
import com.ellania.core.controller.dto.type.ContentTypeDto

/**
 * The content type is always VIDEO, fixed in the superclass constructor call.
 */
data class VideoContentWrapperRequestDto(
    @c_2("guid") val guid: String
) : AbstractContentWrapperRequestDto(ContentTypeDto.VIDEO)
