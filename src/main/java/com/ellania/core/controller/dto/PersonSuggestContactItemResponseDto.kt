/*
 * Response DTO: one suggested contact, a person profile with a subtitle.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PersonSuggestContactItemResponseDto(
    @SerializedName("person")
    val person: PersonProfileResponseDto,

    @SerializedName("subtitle")
    val subtitle: String
)
