/*
 * Gson-mapped post status reply; its status reuses the Status type nested in
 * PostContentFeedItemResponseDto.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PostStatusResponseDto(
    @SerializedName("eta")      val eta: Long,
    @SerializedName("id")       val id: Long,
    @SerializedName("status")   val status: PostContentFeedItemResponseDto.Status
)
