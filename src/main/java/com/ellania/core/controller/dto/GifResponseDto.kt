package com.ellania.core.controller.dto

import cb.c_2

data class GifResponseDto(

    @c_2("guid")
    val guid: String,

    @c_2("gif_url")
    val url: String,

    @c_2("thumbnail_url")
    val thumbnailUrl: String,

    @c_2("width")
    val width: Int,

    @c_2("height")
    val height: Int
)
