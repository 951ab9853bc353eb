package com.ellania.core.controller.dto

import cb.c_2

/**
 * The thread id is a non-null Long, so every response must supply one.
 */
data class ManageFriendshipResponseDto(
    @c_2("thread_id_to_focus")
    val threadIdToFocus: Long
)
