/*
 * Carries one conversation as a person sees it: its channel, members, an optional message, unread
 * count and read, mute and write flags, all mapped from snake_case JSON keys by Gson.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.ConversationTypeDto

/**
 * Property isMuted reads key chat_muted; name, photo, themeColor and message are declared
 * nullable, while members and the counts are required.
 */
data class PersonConversationViewResponseDto(
    @SerializedName("channel_id")
    val channelId: String,

    @SerializedName("chat_muted")
    val isMuted: Boolean,

    @SerializedName("conversation_id")
    val conversationId: Long,

    @SerializedName("is_read")
    val isRead: Boolean,

    @SerializedName("is_writeable")
    val isWriteable: Boolean,

    @SerializedName("members")
    val members: List<PersonProfileResponseDto>,

    @SerializedName("message")
    val message: ConversationMessageResponseDto?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("photo")
    val photo: String?,

    @SerializedName("theme_color")
    val themeColor: String?,

    @SerializedName("type")
    val type: ConversationTypeDto,

    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Long,
)
