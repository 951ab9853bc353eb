package com.ellania.core.controller.dto

import cb.c_2

/**
 * The count is stored apart from friends, which may be null.
 */
data class MutualFriendsSummaryDto(
    @c_2("total_count")
    val count: Long,
    @c_2("profiles")
    val friends: List<PersonProfileResponseDto>?
)
