package com.ellania.core.controller.dto

import cb.c_2

/**
 * Pairs the authentication request with the code string to be validated.
 */
data class ValidationRequestDto(
    @c_2("auth") val auth: AuthenticationRequestDto,
    @c_2("code") val code: String
)
