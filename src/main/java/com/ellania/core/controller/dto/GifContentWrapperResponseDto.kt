package com.ellania.core.controller.dto

import cb.c_2

data class GifContentWrapperResponseDto(

    @c_2("gif_url")
    val gifUrl: String,

    @c_2("thumbnail_url")
    val thumbnailUrl: String,

    @c_2("width")
    val width: Int,

    @c_2("height")
    val height: Int,

    ) : AbstractContentWrapperResponseDto()
