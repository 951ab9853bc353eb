package com.ellania.core.controller.dto

import cb.c_2

/**
 * chatMuted is non-null with no default, so every update must state it.
 */
data class UpdateConversationRequestDto(
    @c_2("chat_muted")
    val chatMuted: Boolean
)
