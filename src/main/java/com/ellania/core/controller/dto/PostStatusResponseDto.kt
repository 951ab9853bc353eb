package com.ellania.core.controller.dto

import cb.c_2

/**
 * status uses PostContentFeedItemResponseDto.Status, so both DTOs share one set of values.
 */
data class PostStatusResponseDto(
    @c_2("eta")      val eta: Long,
    @c_2("id")       val id: Long,
    @c_2("status")   val status: PostContentFeedItemResponseDto.Status
)
