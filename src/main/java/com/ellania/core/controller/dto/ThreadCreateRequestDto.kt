/*
 * Builds the request body for creating a thread. Every field defaults to null, so a caller sets
 * only what it needs, and under Gson's default settings null fields are left out of the JSON.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Members and invitations are changed through separate add and remove fields: additions take
 * request objects, while removals take plain lists of Long ids. The flags are nullable Booleans,
 * so an unset flag stays distinct from false.
 */
data class ThreadCreateRequestDto(
        @field:SerializedName("invitations_to_add")
        val invitationsToAdd: InvitationAddRequestDto? = null,
        @field:SerializedName("invitations_to_remove")
        val invitationsToRemove: List<Long>? = null,
        @field:SerializedName("is_public")
        val isPublic: Boolean? = null,
        @field:SerializedName("members_to_add")
        val membersToAdd: List<ThreadMembershipRequestDto>? = null,
        @field:SerializedName("members_to_remove")
        val membersToRemove: List<Long>? = null,
        @field:SerializedName("title")
        val title: String? = null,
        @field:SerializedName("cover_photo_guid")
        val coverPhotoGuid: String? = null,
        @field:SerializedName("details")
        val details: String? = null,
        @field:SerializedName("is_follow_only")
        val followOnly: Boolean? = null,
        @field:SerializedName("keywords")
        val keywords: List<String>? = null,
        @field:SerializedName("is_searchable")
        val isSearchable: Boolean? = null,
        @field:SerializedName("is_submitted")
        val isSubmitted: Boolean? = null,
        @field:SerializedName("is_explorable")
        val isExplorable: Boolean? = null
)
