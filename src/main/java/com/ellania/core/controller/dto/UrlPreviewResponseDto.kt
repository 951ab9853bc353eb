package com.ellania.core.controller.dto

import cb.c_2

/**
 * The fields match UrlPreviewContentWrapperResponseDto, but the positional constructor order
 * differs and there is no base class.
 */
data class UrlPreviewResponseDto(
    @c_2("url")
    val url: String,
    @c_2("description")
    val description: String?,
    @c_2("domain")
    val domain: String,
    @c_2("image")
    val image: String?,
    @c_2("title")
    val title: String?
)
