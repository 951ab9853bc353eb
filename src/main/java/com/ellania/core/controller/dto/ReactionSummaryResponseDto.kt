package com.ellania.core.controller.dto

import cb.c_2

/**
 * Property count is read from key total_count; both maps may be null.
 */
data class ReactionSummaryResponseDto(

    @field:c_2("total_count")
    val count: Int,

    @field:c_2("counts")
    val counts: Map<String, Int>?,

    @field:c_2("mine_counts")
    val mine: Map<String, Int>?
)
