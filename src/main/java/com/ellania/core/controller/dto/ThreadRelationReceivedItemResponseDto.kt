package com.ellania.core.controller.dto

import cb.c_2

import com.ellania.core.controller.dto.type.RelationRequestType

/**
 * Only type is required. The three payload fields are nullable, and nothing here ties them to
 * type.
 */
data class ThreadRelationReceivedItemResponseDto(
    @c_2("friend_request")
    val friendRequest: ReceivedFriendRequestResponseDto?,
    @c_2("invitation")
    val invitationDto: InvitationResponseDto?,
    @c_2("threads")
    val threads: List<SimpleThreadResponseDto>?,
    @c_2("type")
    val type: RelationRequestType
)
