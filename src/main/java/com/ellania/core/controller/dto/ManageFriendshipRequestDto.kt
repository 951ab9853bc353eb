/*
 * Holds a Gson-mapped friendship change: optional invitations plus person id lists to break or
 * establish, each nullable when absent.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ManageFriendshipRequestDto(
    @SerializedName("invitations")
    val invitations: InvitationAddRequestDto?,
    @SerializedName("person_ids_to_break")
    val personIdsToBreak: List<Long>?,
    @SerializedName("person_ids_to_establish")
    val personIdsToEstablish: List<Long>?
)
