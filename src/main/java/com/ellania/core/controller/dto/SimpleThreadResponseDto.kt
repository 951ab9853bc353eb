/*
 * Describes a thread by creation time, numeric id, nullable guid, title and is_locked flag; friend
 * request and post DTOs nest it.
 */
package com.ellania.core.controller.dto

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

data class SimpleThreadResponseDto(

    @field:SerializedName("created")
    val created: LocalDateTime,

    @field:SerializedName("id")
    val id: Long,

    @field:SerializedName("guid")
    val guid: String?,

    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("is_locked")
    val locked: Boolean
)
