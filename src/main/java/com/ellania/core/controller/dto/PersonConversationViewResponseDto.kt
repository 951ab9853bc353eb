package com.ellania.core.controller.dto

import cb.c_2

import com.ellania.core.controller.dto.type.ConversationTypeDto

/**
 * The isMuted property pairs with the key chat_muted. Message, name, photo and theme color may be
 * null, and members may be an empty list.
 */
data class PersonConversationViewResponseDto(
    @c_2("channel_id")
    val channelId: String,

    @c_2("chat_muted")
    val isMuted: Boolean,

    @c_2("conversation_id")
    val conversationId: Long,

    @c_2("is_read")
    val isRead: Boolean,

    @c_2("is_writeable")
    val isWriteable: Boolean,

    @c_2("members")
    val members: List<PersonProfileResponseDto>,

    @c_2("message")
    val message: ConversationMessageResponseDto?,

    @c_2("name")
    val name: String?,

    @c_2("photo")
    val photo: String?,

    @c_2("theme_color")
    val themeColor: String?,

    @c_2("type")
    val type: ConversationTypeDto,

    @c_2("unread_messages_count")
    val unreadMessagesCount: Long,
)
