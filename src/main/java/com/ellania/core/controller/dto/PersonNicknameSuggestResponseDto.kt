/*
 * Holds nickname suggestions, read from JSON key nicknames into suggestions.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PersonNicknameSuggestResponseDto(
    @SerializedName("nicknames")
    val suggestions: List<String>
)
