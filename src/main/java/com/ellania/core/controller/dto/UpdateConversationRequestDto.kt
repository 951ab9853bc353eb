/*
 * Request body holding one required flag, read from the chat_muted JSON key.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class UpdateConversationRequestDto(
    @SerializedName("chat_muted")
    val chatMuted: Boolean
)
