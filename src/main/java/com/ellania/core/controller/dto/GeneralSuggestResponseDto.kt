/*
 * Splits suggested profiles into contact matches and general suggestions, each read from its own
 * JSON list.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class GeneralSuggestResponseDto(
    @SerializedName("contact_suggestions") val matchedContacts: List<PersonProfileResponseDto>,
    @SerializedName("general_suggestions") val suggested: List<PersonProfileResponseDto>,
)
