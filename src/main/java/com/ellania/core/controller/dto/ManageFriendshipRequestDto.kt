package com.ellania.core.controller.dto

import cb.c_2

/**
 * Every field is nullable, so a request may carry any subset of the three actions.
 */
data class ManageFriendshipRequestDto(
    @c_2("invitations")
    val invitations: InvitationAddRequestDto?,
    @c_2("person_ids_to_break")
    val personIdsToBreak: List<Long>?,
    @c_2("person_ids_to_establish")
    val personIdsToEstablish: List<Long>?
)
