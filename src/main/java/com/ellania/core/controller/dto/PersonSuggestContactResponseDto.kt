package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Response DTO: suggestions grouped into three lists (pending, matched contacts, invitations), all
 * built from the same item type.
 */
data class PersonSuggestContactResponseDto(
    @SerializedName("pending_suggestions")
    val pending: List<PersonSuggestContactItemResponseDto>,

    @SerializedName("contact_suggestions")
    val matchedContacts: List<PersonSuggestContactItemResponseDto>,

    @SerializedName("invitations")
    val invitations: List<PersonSuggestContactItemResponseDto>
)
