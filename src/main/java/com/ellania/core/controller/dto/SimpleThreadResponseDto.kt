package com.ellania.core.controller.dto

import ap.g_2
import cb.c_2

/**
 * Wire key for created is "created", not "creation_date" as elsewhere.
 */
data class SimpleThreadResponseDto(

    @field:c_2("created")
    val created: g_2,

    @field:c_2("id")
    val id: Long,

    @field:c_2("guid")
    val guid: String?,

    @field:c_2("title")
    val title: String,

    @field:c_2("is_locked")
    val locked: Boolean
)
