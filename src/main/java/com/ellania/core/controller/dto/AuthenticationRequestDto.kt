package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * key (the e-mail) and phone are both nullable; this class does not require either.
 */
data class AuthenticationRequestDto(
    @SerializedName("email") val key: String?,
    @SerializedName("phone") val phone: PhoneRequestDto?,
)
