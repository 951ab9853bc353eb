/*
 * Holds one thread entry of a content feed as read by Gson. SerializedName maps JSON keys to
 * Kotlin names that sometimes differ, such as is_pinned to pinned and member_count to
 * membersCount.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * Only manageOptions, details and cover are declared optional. Gson fills fields by reflection, so
 * a key absent from the JSON can still leave a non-null field such as title or members holding
 * null.
 */
data class ThreadContentFeedItemResponseDto(
        @field:SerializedName("id")
        val id: Long,
        @field:SerializedName("title")
        val title: String,
        @field:SerializedName("created")
        val created: LocalDateTime,
        @field:SerializedName("creator")
        val creator: PersonProfileResponseDto,
        @field:SerializedName("members")
        val members: List<PersonProfileResponseDto>,
        @field:SerializedName("invitations")
        val invitations: List<InvitationResponseDto>,
        @field:SerializedName("is_pinned")
        val pinned: Boolean,
        @field:SerializedName("is_recent")
        val recent: Boolean,
        @field:SerializedName("member_count")
        val membersCount: Int,
        @field:SerializedName("post_count")
        val postsCount: Int,
        @field:SerializedName("is_locked")
        val locked: Boolean,
        @field:SerializedName("manage_options")
        val manageOptions: ManageOptionsResponseDto?,
        @field:SerializedName("details")
        val details: String?,
        @field:SerializedName("cover")
        val cover: PhotoResponseDto?
) : ContentFeedItemResponseDto()
