package com.ellania.core.controller.dto

import cb.c_2

/**
 * Passes Type.MENTION to the parent. The person field holds an id, not a profile.
 */
data class MentionCaptionChunkRequestDto(
    @c_2("person_id")
    val person: Long,
    @c_2("nickname")
    val nickname: String
): AbstractCaptionChunkDto(AbstractCaptionChunkDto.Type.MENTION)
