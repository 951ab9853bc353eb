/*
 * Invitation-add body with an optional dial code, phone list and token list, all nullable and
 * defaulting to null, so any may be absent.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class InvitationAddRequestDto(
    @SerializedName("dial_code")
    val dialCode: String? = null,
    @SerializedName("phones")
    val phones: List<String>? = null,
    @SerializedName("tokens")
    val tokens: List<String>? = null
)
