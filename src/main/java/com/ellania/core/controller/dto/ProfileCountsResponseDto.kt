package com.ellania.core.controller.dto

import cb.c_2

/**
 * Property names drop the _count suffix carried by each annotated key.
 */
data class ProfileCountsResponseDto(
    @c_2("days_count")        val days: Int,
    @c_2("friends_count")     val friends: Int,
    @c_2("posts_count")       val posts: Int
)
