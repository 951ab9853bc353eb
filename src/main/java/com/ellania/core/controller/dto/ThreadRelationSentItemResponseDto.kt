package com.ellania.core.controller.dto

import cb.c_2
import com.ellania.core.controller.dto.type.RelationRequestType

/**
 * Every payload field may be null and only type is non-null, so callers must null-check the rest.
 */
data class ThreadRelationSentItemResponseDto(
    @c_2("friend_request")
    val friendRequest: SentFriendRequestResponseDto?,
    @c_2("invitation")
    val invitationDto: InvitationResponseDto?,
    @c_2("threads")
    val threads: List<SimpleThreadResponseDto>?,
    @c_2("type")
    val type: RelationRequestType
)
