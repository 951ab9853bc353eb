package com.ellania.core.controller.dto

import cb.JsonName

import com.ellania.core.controller.dto.type.AuthAccountsTypeDto

/**
 * id, type and valid are non-null; dialCode, email and nationalNumber may be null.
 */
internal data class AuthAccountResponseDto(
    @JsonName("dial_code") val dialCode: String?,
    @JsonName("email") val email: String?,
    @JsonName("id") val id: Int,
    @JsonName("national_number") val nationalNumber: String?,
    @JsonName("type") val type: AuthAccountsTypeDto,
    @JsonName("valid") val valid: Boolean
)
