package com.ellania.core.controller.dto

import cb.c_2

/**
 * Unlike the request chunk, this calls the parent's no-argument constructor and carries a full
 * profile.
 */
data class MentionCaptionChunkResponseDto(
    @c_2("is_active")
    val isActive: Boolean,

    @c_2("person")
    val person: PersonProfileResponseDto
): AbstractCaptionChunkDto()
