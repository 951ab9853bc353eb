/*
 * Gson model of one authentication account. The id, type and valid fields are declared non-null,
 * while dial code, e-mail and national number may each be null.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.AuthAccountsTypeDto

data class AuthAccountResponseDto(
    @SerializedName("dial_code") val dialCode: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("national_number") val nationalNumber: String?,
    @SerializedName("type") val type: AuthAccountsTypeDto,
    @SerializedName("valid") val valid: Boolean
)
