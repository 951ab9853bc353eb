package com.ellania.core.controller.dto

import cb.c_2

/**
 * Holds one non-null nickname, with no length or format check here.
 */
data class PersonNicknameVerifyRequestDto(
    @c_2("nickname")
    val nickname: String
)
