/*
 * Gson-mapped response carrying a shareable invitation link, its token and suggested message text.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * All three fields are non-null.
 */
data class InvitationTokenLinkResponse(
        @SerializedName("default_text") val defaultText: String,
        @SerializedName("link") val link: String,
        @SerializedName("token") val token: String
)
