/*
 * Gson-mapped profile counters; each JSON key ends in _count, while the Kotlin property names drop
 * that suffix.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ProfileCountsResponseDto(
    @SerializedName("days_count")        val days: Int,
    @SerializedName("friends_count")     val friends: Int,
    @SerializedName("posts_count")       val posts: Int
)
