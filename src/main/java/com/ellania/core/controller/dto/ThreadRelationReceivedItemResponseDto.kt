/*
 * One received relation item: type names its kind, while the friend request, invitation and thread
 * list are all nullable, so readers should check type before reading them.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.RelationRequestType

data class ThreadRelationReceivedItemResponseDto(
    @SerializedName("friend_request")
    val friendRequest: ReceivedFriendRequestResponseDto?,
    @SerializedName("invitation")
    val invitationDto: InvitationResponseDto?,
    @SerializedName("threads")
    val threads: List<SimpleThreadResponseDto>?,
    @SerializedName("type")
    val type: RelationRequestType
)
