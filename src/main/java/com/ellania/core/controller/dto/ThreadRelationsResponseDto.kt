/*
 * Gathers a thread's relations into one Gson-mapped response: its members, other users, and the
 * received, sent and invitation items.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key others maps to globalUsers, and received and invitations share one item type; only
 * members and others are declared non-null.
 */
data class ThreadRelationsResponseDto(
    @SerializedName("members")
    val members: List<ThreadMemberResponseDto>,
    @SerializedName("others")
    val globalUsers: List<PersonProfileResponseDto>,
    @SerializedName("received")
    val received: List<ThreadRelationReceivedItemResponseDto>?,
    @SerializedName("sent")
    val sent: List<ThreadRelationSentItemResponseDto>?,
    @SerializedName("invitations")
    val invitations: List<ThreadRelationReceivedItemResponseDto>?
)
