/*
 * Describes one post in a content feed as a ContentFeedItemResponseDto subtype that Gson fills
 * from snake_case keys. The post body is held through AbstractContentWrapperResponseDto, so any
 * content subtype such as a photo wrapper fits. The author, manage options and visibility flags
 * sit alongside it, while the shared post and thread may be null.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

data class PostContentFeedItemResponseDto(
    @SerializedName("author")
    val author: PersonProfileResponseDto,
    @SerializedName("content")
    val content: AbstractContentWrapperResponseDto,
    @SerializedName("creation_date")
    val creationDate: LocalDateTime,
    @SerializedName("eta")
    val eta: Long,
    @SerializedName("id")
    val id: Long,
    @SerializedName("manage_options")
    val manageOptions: ManageOptionsResponseDto,
    @SerializedName("shared_post")
    val sharedPost: ShareablePostResponseDto?,
    @SerializedName("status")
    val status: Status,
    @SerializedName("thread")
    val thread: SimpleThreadResponseDto?,
    @SerializedName("restricted")
    val restricted: Boolean,
    @SerializedName("is_hidden")
    val isHidden: Boolean,
    @SerializedName("is_public")
    val isPublic: Boolean
) : ContentFeedItemResponseDto() {
    /**
     * With no SerializedName on the constants, Gson matches status strings by constant name.
     */
    enum class Status {
        PROCESSING, OK, ERROR
    }
}
