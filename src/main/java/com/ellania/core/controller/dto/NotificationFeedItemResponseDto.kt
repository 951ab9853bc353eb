/*
 * Holds one notification feed entry as Gson reads it from JSON; each SerializedName fixes the wire
 * key, so Kotlin properties can be renamed without changing the format.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.EmojiTypeDto
import com.ellania.core.controller.dto.type.NotificationSubtypeDto
import com.ellania.core.controller.dto.type.NotificationTypeDto

/**
 * As a FeedItemResponseDto subclass it can share a feed with other item kinds; key subtype fills
 * notificationSubtype, and only the five nullable fields are declared optional.
 */
data class NotificationFeedItemResponseDto(
    @SerializedName("created")
    val created: LocalDateTime,

    @SerializedName("emoji")
    val emoji: EmojiTypeDto?,

    @SerializedName("id")
    val id: Long,

    @SerializedName("message")
    val message: String?,

    @SerializedName("notification_type")
    val notificationType: NotificationTypeDto,

    @SerializedName("subtype")
    val notificationSubtype: NotificationSubtypeDto?,

    @SerializedName("preview_url")
    val previewUrl: String?,

    @SerializedName("preview_ratio")
    val previewRatio: Double?,

    @SerializedName("primary_image_url")
    val primaryImageUrl: String,

    @SerializedName("read")
    val read: Boolean,

    @SerializedName("target_object_id")
    val targetObjectId: String,

    @SerializedName("title")
    val title: String,

    ) : FeedItemResponseDto()
