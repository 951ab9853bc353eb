package com.ellania.core.controller.dto

import cb.c_2

/**
 * Every field defaults to null, so a caller names only what it sets, e.g.
 * ThreadCreateRequestDto(title = "x"). Members and invitations are added as request objects but
 * removed by Long id.
 */
data class ThreadCreateRequestDto(
        @field:c_2("invitations_to_add")
        val invitationsToAdd: InvitationAddRequestDto? = null,
        @field:c_2("invitations_to_remove")
        val invitationsToRemove: List<Long>? = null,
        @field:c_2("is_public")
        val isPublic: Boolean? = null,
        @field:c_2("members_to_add")
        val membersToAdd: List<ThreadMembershipRequestDto>? = null,
        @field:c_2("members_to_remove")
        val membersToRemove: List<Long>? = null,
        @field:c_2("title")
        val title: String? = null,
        @field:c_2("cover_photo_guid")
        val coverPhotoGuid: String? = null,
        @field:c_2("details")
        val details: String? = null,
        @field:c_2("is_follow_only")
        val followOnly: Boolean? = null,
        @field:c_2("keywords")
        val keywords: List<String>? = null,
        @field:c_2("is_searchable")
        val isSearchable: Boolean? = null,
        @field:c_2("is_submitted")
        val isSubmitted: Boolean? = null,
        @field:c_2("is_explorable")
        val isExplorable: Boolean? = null
)
