package com.ellania.core.controller.dto

import cb.c_2

/**
 * Only threadId and lifespan are non-null; content, sharedPostId and isPublic may be null.
 */
data class PostRequestDto(
    @c_2("thread_id")    val threadId: Long,
    @c_2("content")      val content: AbstractContentWrapperRequestDto?,
    @c_2("shared_post_id")        val sharedPostId: Long?,
    @c_2("is_public")        val isPublic: Boolean?,
    @c_2("lifespan")     val lifespan: LifespanDto
)
