/*
 * Gson-mapped request that pairs an "auth" authentication payload with a "code" verification
 * string.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ValidationRequestDto(
    @SerializedName("auth") val authenticationRequestDto: AuthenticationRequestDto,
    @SerializedName("code") val verificationCode: String
)
