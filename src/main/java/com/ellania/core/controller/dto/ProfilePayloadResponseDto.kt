/*
 * Gson-mapped profile payload for an error response; it hands PROFILE to
 * AbstractErrorPayloadResponseDto, so every instance has that payload type, and the
 * profile_picture key maps to picture.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.ErrorPayloadTypeDto

data class ProfilePayloadResponseDto(
    @SerializedName("id")                   val id: Long,
    @SerializedName("name")                 val name: String,
    @SerializedName("nickname")             val nickname: String,
    @SerializedName("profile_picture")      val picture: PhotoResponseDto
): AbstractErrorPayloadResponseDto(ErrorPayloadTypeDto.PROFILE)
