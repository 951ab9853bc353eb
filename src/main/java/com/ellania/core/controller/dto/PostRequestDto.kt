/*
 * Gson-mapped request for creating a post: thread id and lifespan are required, while content,
 * shared post id and the public flag may be null.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PostRequestDto(
    @SerializedName("thread_id")    val threadId: Long,
    @SerializedName("content")      val content: AbstractContentWrapperRequestDto?,
    @SerializedName("shared_post_id")        val sharedPostId: Long?,
    @SerializedName("is_public")        val isPublic: Boolean?,
    @SerializedName("lifespan")     val lifespan: LifespanDto
)
