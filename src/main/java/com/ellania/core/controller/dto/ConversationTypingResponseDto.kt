package com.ellania.core.controller.dto

import ap.g_2
import cb.c_2

/**
 * Carries the typing author's whole profile, not an id, beside conversationId.
 */
data class ConversationTypingResponseDto(
    @c_2("conversation_id") val conversationId: Long,
    @c_2("date") val date: g_2,
    @c_2("author") val author: PersonProfileResponseDto
)
