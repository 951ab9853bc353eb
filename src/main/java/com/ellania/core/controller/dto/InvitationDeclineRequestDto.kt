/*
 * Invitation-decline body holding the invitation ids as a list of Long under "ids".
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class InvitationDeclineRequestDto(

    @SerializedName("ids")
    val ids: List<Long>
)
