package com.ellania.core.controller.dto

import cb.c_2

/**
 * Nothing here ties totalCount or remainingCount to items.size; they are separate values.
 */
data class CommentSummaryResponseDto(
    @c_2("items") val items: List<CommentContentFeedItemResponseDto>,
    @c_2("total_count")val totalCount: Int,
    @c_2("remaining_count")val remainingCount: Int,
)
