package com.ellania.core.controller.dto

import ap.g_2
import cb.c_2

/**
 * Thread entry in a content feed. Only manageOptions, details and cover may be null. membersCount
 * and postsCount are separate values and are not derived from the members list here.
 */
data class ThreadContentFeedItemResponseDto(
        @field:c_2("id")
        val id: Long,
        @field:c_2("title")
        val title: String,
        @field:c_2("created")
        val created: g_2,
        @field:c_2("creator")
        val creator: PersonProfileResponseDto,
        @field:c_2("members")
        val members: List<PersonProfileResponseDto>,
        @field:c_2("invitations")
        val invitations: List<InvitationResponseDto>,
        @field:c_2("is_pinned")
        val pinned: Boolean,
        @field:c_2("is_recent")
        val recent: Boolean,
        @field:c_2("member_count")
        val membersCount: Int,
        @field:c_2("post_count")
        val postsCount: Int,
        @field:c_2("is_locked")
        val locked: Boolean,
        @field:c_2("manage_options")
        val manageOptions: ManageOptionsResponseDto?,
        @field:c_2("details")
        val details: String?,
        @field:c_2("cover")
        val cover: PhotoResponseDto?
) : ContentFeedItemResponseDto()
