/*
 * Summarises mutual friends as a separate total count plus a profile list that may be null.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class MutualFriendsSummaryDto(
    @SerializedName("total_count")
    val count: Long,
    @SerializedName("profiles")
    val friends: List<PersonProfileResponseDto>?
)
