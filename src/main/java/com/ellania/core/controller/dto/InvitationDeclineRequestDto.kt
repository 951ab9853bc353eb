package com.ellania.core.controller.dto

import cb.c_2

data class InvitationDeclineRequestDto(

    @c_2("ids")
    val ids: List<Long>
)
