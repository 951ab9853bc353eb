/*
 * Response mention chunk carrying the full person profile and an active flag; passes no type to
 * its parent.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class MentionCaptionChunkResponseDto(
    @SerializedName("is_active")
    val isActive: Boolean,

    @SerializedName("person")
    val person: PersonProfileResponseDto
): AbstractCaptionChunkDto()
