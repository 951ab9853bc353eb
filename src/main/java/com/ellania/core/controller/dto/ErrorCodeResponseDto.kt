/*
 * Describes an error reply: an error-code enum, an optional message, details and payload, and a
 * numeric code and sub-code.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.ErrorCodeTypeDto

/**
 * Internal, so it is visible only inside its own module.
 */
internal data class ErrorCodeResponseDto(
    @SerializedName("error_code") val errorCode: ErrorCodeTypeDto,
    @SerializedName("message") val message: String?,
    @SerializedName("details") val details: String?,
    @SerializedName("payload") val payload: AbstractErrorPayloadResponseDto?,
    @SerializedName("code") val code: Int,
    @SerializedName("sub_code") val subCode: Int,
)
