package com.ellania.core.controller.dto

import cb.c_2

/**
 * posts is non-null, so a thread without posts needs an empty list.
 */
data class ThreadPreviewResponseDto(
    @c_2("thread")
    val thread:ThreadResponseDto,
    @c_2("posts")
    val posts:List<PostContentFeedItemResponseDto>
)
