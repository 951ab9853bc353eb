/*
 * Support request body with message content, a contact-consent flag and a non-null list of photo
 * guid strings.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class SupportTicketRequestDto(

    @field:SerializedName("content")
    val content: String,

    @field:SerializedName("is_contact_consent")
    val isContactConsent: Boolean,

    @field:SerializedName("photo_guids")
    val photoGuids: List<String>
)
