package com.ellania.core.controller.dto

import ap.g_2

import cb.c_2

import com.ellania.core.controller.dto.type.EmojiTypeDto
import com.ellania.core.controller.dto.type.NotificationSubtypeDto
import com.ellania.core.controller.dto.type.NotificationTypeDto

/**
 * Emoji, message, subtype, preview URL and ratio may be null on an item. Created, primary image
 * URL, target object id and title are always required non-null.
 */
data class NotificationFeedItemResponseDto(
    @c_2("created")
    val created: g_2,

    @c_2("emoji")
    val emoji: EmojiTypeDto?,

    @c_2("id")
    val id: Long,

    @c_2("message")
    val message: String?,

    @c_2("notification_type")
    val notificationType: NotificationTypeDto,

    @c_2("subtype")
    val notificationSubtype: NotificationSubtypeDto?,

    @c_2("preview_url")
    val previewUrl: String?,

    @c_2("preview_ratio")
    val previewRatio: Double?,

    @c_2("primary_image_url")
    val primaryImageUrl: String,

    @c_2("read")
    val read: Boolean,

    @c_2("target_object_id")
    val targetObjectId: String,

    @c_2("title")
    val title: String,

    ) : FeedItemResponseDto()
