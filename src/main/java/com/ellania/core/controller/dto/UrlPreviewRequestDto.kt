package com.ellania.core.controller.dto

import cb.c_2

/**
 * url is the only field and has no default, so it is always required.
 */
data class UrlPreviewRequestDto(
    @c_2("url")
    val url: String
)
