package com.ellania.core.controller.dto

import cb.c_2

/**
 * url and domain are never null, while image, title and description may be null.
 */
data class UrlPreviewContentWrapperResponseDto(
    @c_2("url")
    val url: String,
    @c_2("image")
    val image: String?,
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("domain")
    val domain: String
): AbstractContentWrapperResponseDto()
