/*
 * Gson-mapped response carrying comment feed items together with their total count and the count
 * still remaining.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class CommentSummaryResponseDto(
    @SerializedName("items") val items: List<CommentContentFeedItemResponseDto>,
    @SerializedName("total_count")val totalCount: Int,
    @SerializedName("remaining_count")val remainingCount: Int,
)
