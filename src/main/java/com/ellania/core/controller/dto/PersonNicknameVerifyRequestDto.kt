/*
 * Request body carrying one nickname, under key nickname, to be verified.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PersonNicknameVerifyRequestDto(
    @SerializedName("nickname")
    val nickname: String
)
