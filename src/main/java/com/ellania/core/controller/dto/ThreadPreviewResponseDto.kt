/*
 * Pairs a thread with its post feed items, serialized under the thread and posts keys.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ThreadPreviewResponseDto(
    @SerializedName("thread")
    val thread:ThreadResponseDto,
    @SerializedName("posts")
    val posts:List<PostContentFeedItemResponseDto>
)
