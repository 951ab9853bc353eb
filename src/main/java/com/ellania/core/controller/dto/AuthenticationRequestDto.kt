package com.ellania.core.controller.dto

import cb.JsonName

/**
 * email and phone are both nullable; this class does not require either.
 */
internal data class AuthenticationRequestDto(
    @JsonName("email") val email: String?,
    @JsonName("phone") val phone: PhoneRequestDto?,
)
