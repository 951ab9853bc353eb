package com.ellania.core.controller.dto

import cb.c_2

/**
 * All three fields are non-null strings with no default values.
 */
data class InvitationTokenLinkResponse(
        @c_2("default_text") val defaultText: String,
        @c_2("link") val link: String,
        @c_2("token") val token: String
)
