package com.ellania.core.controller.dto

import ap.g_2
import cb.c_2

/**
 * Keys differ from property names (is_locked vs locked, member_count vs membersCount), so renaming
 * a property keeps its key. created, manageOptions, details, cover and every field after them are
 * nullable and must be null-checked.
 */
data class ThreadResponseDto(
    @c_2("created")
    val created: g_2?,
    @c_2("creator")
    val creator: PersonProfileResponseDto,
    @c_2("guid")
    val guid: String,
    @c_2("id")
    val id: Long,
    @c_2("invitations")
    val invitations: List<InvitationResponseDto>,
    @c_2("is_locked")
    val locked: Boolean,
    @c_2("is_pinned")
    val pinned: Boolean,
    @c_2("is_recent")
    val recent: Boolean,
    @c_2("manage_options")
    val manageOptions: ManageOptionsResponseDto?,
    @c_2("member_count")
    val membersCount: Int,
    @c_2("members")
    val members: List<PersonProfileResponseDto>,
    @c_2("post_count")
    val postsCount: Int,
    @c_2("title")
    val title: String,
    @c_2("is_unread")
    val isUnread: Boolean,
    @c_2("details")
    val details: String?,
    @c_2("cover")
    val cover: PhotoResponseDto?,
    @c_2("is_follow_only")
    val followOnly: Boolean?,
    @c_2("is_details_missing")
    val isDetailsMissing: Boolean?,
    @c_2("keywords")
    val keywords: List<KeywordResponseDto>?,
    @c_2("is_searchable")
    val isSearchable: Boolean?,
    @c_2("submit_status")
    val submitStatus: SubmitStatusDto?,
    @c_2("is_explorable")
    val isExplorable: Boolean?
)
