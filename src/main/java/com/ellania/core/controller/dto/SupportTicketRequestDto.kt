package com.ellania.core.controller.dto

import cb.c_2

/**
 * photoGuids is non-nullable; pass an empty list when no photos are attached.
 */
data class SupportTicketRequestDto(

    @field:c_2("content")
    val content: String,

    @field:c_2("is_contact_consent")
    val isContactConsent: Boolean,

    @field:c_2("photo_guids")
    val photoGuids: List<String>
)
