package com.ellania.core.controller.dto

import cb.c_2

import com.ellania.core.controller.dto.type.ContentTypeDto

/**
 * The URL content type is fixed in the base constructor, so callers never pass it.
 */
data class UrlPreviewContentWrapperRequestDto(
    @c_2("url")
    val url: String
): AbstractContentWrapperRequestDto(ContentTypeDto.URL)
