/*
 * Request body that adds a person to a thread; Kotlin callers omitting role send CONTRIBUTOR.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ThreadMembershipRequestDto(
    @SerializedName("member_role")
    val role:String = "CONTRIBUTOR",
    @SerializedName("person_id")
    val id:Long

)
