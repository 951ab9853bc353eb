/*
 * Caption chunk that mentions a person by id and nickname, passing MENTION as its type to the
 * parent.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class MentionCaptionChunkRequestDto(
    @SerializedName("person_id")
    val person: Long,
    @SerializedName("nickname")
    val nickname: String
): AbstractCaptionChunkDto(AbstractCaptionChunkDto.Type.MENTION)
