package com.ellania.core.controller.dto

import cb.c_2

/**
 * Every field is nullable and defaults to null, so a request can set any subset. Invitations and
 * members have separate add and remove lists, and removals are given as Long ids.
 */
data class ThreadUpdateRequestDto(
    @c_2("invitations_to_add")
    val invitationsToAdd: InvitationAddRequestDto? = null,
    @c_2("invitations_to_remove")
    val invitationsToRemove: List<Long>? = null,
    @c_2("is_public")
    val isPublic: Boolean? = null,
    @c_2("members_to_add")
    val membersToAdd: List<ThreadMembershipRequestDto>? = null,
    @c_2("members_to_remove")
    val membersToRemove: List<Long>? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("cover_photo_guid")
    val coverPhotoGuid: String? = null,
    @c_2("details")
    val details: String? = null,
    @c_2("is_follow_only")
    val followOnly: Boolean? = null,
    @c_2("keywords")
    val keywords: List<String>? = null,
    @c_2("is_searchable")
    val isSearchable: Boolean? = null,
    @c_2("is_submitted")
    val isSubmitted: Boolean? = null,
    @c_2("is_explorable")
    val isExplorable: Boolean? = null
)
