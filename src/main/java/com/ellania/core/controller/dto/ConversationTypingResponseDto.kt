/*
 * Typing event naming the conversation, the time as a threeten LocalDateTime and the author's
 * profile.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

data class ConversationTypingResponseDto(
    @SerializedName("conversation_id") val conversationId: Long,
    @SerializedName("date") val date: LocalDateTime,
    @SerializedName("author") val author: PersonProfileResponseDto
)
