package com.ellania.core.controller.dto

import cb.c_2

data class GiphyRequestDto(

    @c_2("height")
    val height: Int,

    @c_2("thumbnail_url")
    val thumbnailUrl: String? = null,

    @c_2("url")
    val url: String,

    @c_2("width")
    val width: Int
)
