package com.ellania.core.controller.dto

import cb.c_2

data class InvitationAddRequestDto(
    @c_2("dial_code")
    val dialCode: String? = null,
    @c_2("phones")
    val phones: List<String>? = null,
    @c_2("tokens")
    val tokens: List<String>? = null
)
