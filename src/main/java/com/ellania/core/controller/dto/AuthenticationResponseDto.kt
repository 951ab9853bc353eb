package com.ellania.core.controller.dto

import cb.JsonName

import com.ellania.core.controller.dto.type.StepNameDto

/**
 * Only nextStep is nullable; every other field, including password and profile_picture, is
 * required.
 */
internal data class AuthenticationResponseDto(
    @JsonName("id") val id: Long,
    @JsonName("first_name") val firstName: String,
    @JsonName("last_name") val lastName: String,
    @JsonName("nickname") val nickname: String,
    @JsonName("password") val password: String,
    @JsonName("profile_picture") val picture: PhotoResponseDto,
    @JsonName("next_step") val nextStep: StepNameDto?,
)
