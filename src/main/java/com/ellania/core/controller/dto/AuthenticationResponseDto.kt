/*
 * Gson model of an authentication reply carrying the id, first and last names, nickname, password,
 * profile picture and a StepNameDto next step. Only the next_step field is declared nullable.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.StepNameDto

data class AuthenticationResponseDto(
    @SerializedName("id") val id: Long,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("password") val password: String,
    @SerializedName("profile_picture") val picture: PhotoResponseDto,
    @SerializedName("next_step") val nextStep: StepNameDto?,
)
