/*
 * Holds one entry from the list of relation requests a user has sent, in the shape Gson reads from
 * JSON.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName
import com.ellania.core.controller.dto.type.RelationRequestType

/**
 * Only type is declared non-null; friend_request, invitation and threads may each be absent from
 * the JSON and then stay null.
 */
data class ThreadRelationSentItemResponseDto(
    @SerializedName("friend_request")
    val friendRequest: SentFriendRequestResponseDto?,
    @SerializedName("invitation")
    val invitationDto: InvitationResponseDto?,
    @SerializedName("threads")
    val threads: List<SimpleThreadResponseDto>?,
    @SerializedName("type")
    val type: RelationRequestType
)
