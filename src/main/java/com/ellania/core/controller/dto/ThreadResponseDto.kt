/*
 * Describes one thread as Gson reads it from JSON: its identity, creator, members and invitations,
 * state flags and counts, and optional extras such as details, cover, keywords and submit status.
 * The created field is a threetenbp LocalDateTime, a type Gson has no built-in adapter for.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys, as is_locked, is_pinned and is_recent become
 * locked, pinned and recent. Every field from details onward is nullable, so a payload without
 * those keys still maps them to null.
 */
data class ThreadResponseDto(
    @SerializedName("created")
    val created: LocalDateTime?,
    @SerializedName("creator")
    val creator: PersonProfileResponseDto,
    @SerializedName("guid")
    val guid: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("invitations")
    val invitations: List<InvitationResponseDto>,
    @SerializedName("is_locked")
    val locked: Boolean,
    @SerializedName("is_pinned")
    val pinned: Boolean,
    @SerializedName("is_recent")
    val recent: Boolean,
    @SerializedName("manage_options")
    val manageOptions: ManageOptionsResponseDto?,
    @SerializedName("member_count")
    val membersCount: Int,
    @SerializedName("members")
    val members: List<PersonProfileResponseDto>,
    @SerializedName("post_count")
    val postsCount: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("is_unread")
    val isUnread: Boolean,
    @SerializedName("details")
    val details: String?,
    @SerializedName("cover")
    val cover: PhotoResponseDto?,
    @SerializedName("is_follow_only")
    val followOnly: Boolean?,
    @SerializedName("is_details_missing")
    val isDetailsMissing: Boolean?,
    @SerializedName("keywords")
    val keywords: List<KeywordResponseDto>?,
    @SerializedName("is_searchable")
    val isSearchable: Boolean?,
    @SerializedName("submit_status")
    val submitStatus: SubmitStatusDto?,
    @SerializedName("is_explorable")
    val isExplorable: Boolean?
)
