/*
 * Wraps a single action string that Gson reads from the JSON key action.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PersonPendingActionRequestDto(
    @SerializedName("action")
    val action: String,
)
