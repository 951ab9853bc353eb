/*
 * Holds a total count and two nullable string-keyed count maps read from counts and mine_counts.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ReactionSummaryResponseDto(

    @field:SerializedName("total_count")
    val count: Int,

    @field:SerializedName("counts")
    val counts: Map<String, Int>?,

    @field:SerializedName("mine_counts")
    val mine: Map<String, Int>?
)
