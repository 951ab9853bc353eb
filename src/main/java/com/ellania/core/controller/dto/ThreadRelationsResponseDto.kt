package com.ellania.core.controller.dto

import cb.c_2

/**
 * members and globalUsers are non-null, while received, sent and invitations may be null.
 * invitations uses the received item type.
 */
data class ThreadRelationsResponseDto(
    @c_2("members")
    val members: List<ThreadMemberResponseDto>,
    @c_2("others")
    val globalUsers: List<PersonProfileResponseDto>,
    @c_2("received")
    val received: List<ThreadRelationReceivedItemResponseDto>?,
    @c_2("sent")
    val sent: List<ThreadRelationSentItemResponseDto>?,
    @c_2("invitations")
    val invitations: List<ThreadRelationReceivedItemResponseDto>?
)
