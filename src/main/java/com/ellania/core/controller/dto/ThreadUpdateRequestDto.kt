/*
 * Partial update of a thread sent as JSON; every field is nullable and defaults to null, so a
 * request can carry any subset of changes.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Members and invitations change through separate add and remove fields: removals are plain Long
 * lists, while additions use request objects. The property followOnly is read from the key
 * is_follow_only.
 */
data class ThreadUpdateRequestDto(
    @SerializedName("invitations_to_add")
    val invitationsToAdd: InvitationAddRequestDto? = null,
    @SerializedName("invitations_to_remove")
    val invitationsToRemove: List<Long>? = null,
    @SerializedName("is_public")
    val isPublic: Boolean? = null,
    @SerializedName("members_to_add")
    val membersToAdd: List<ThreadMembershipRequestDto>? = null,
    @SerializedName("members_to_remove")
    val membersToRemove: List<Long>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cover_photo_guid")
    val coverPhotoGuid: String? = null,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("is_follow_only")
    val followOnly: Boolean? = null,
    @SerializedName("keywords")
    val keywords: List<String>? = null,
    @SerializedName("is_searchable")
    val isSearchable: Boolean? = null,
    @SerializedName("is_submitted")
    val isSubmitted: Boolean? = null,
    @SerializedName("is_explorable")
    val isExplorable: Boolean? = null
)
