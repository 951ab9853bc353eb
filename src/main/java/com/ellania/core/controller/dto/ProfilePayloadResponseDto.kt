package com.ellania.core.controller.dto

import cb.c_2

import com.ellania.core.controller.dto.type.ErrorPayloadTypeDto

/**
 * Every instance passes ErrorPayloadTypeDto.PROFILE to its superclass, so its error-payload type
 * is fixed.
 */
data class ProfilePayloadResponseDto(
    @c_2("id")                   val id: Long,
    @c_2("name")                 val name: String,
    @c_2("nickname")             val nickname: String,
    @c_2("profile_picture")      val picture: PhotoResponseDto
): AbstractErrorPayloadResponseDto(ErrorPayloadTypeDto.PROFILE)
