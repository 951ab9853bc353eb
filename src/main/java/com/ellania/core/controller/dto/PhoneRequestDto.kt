package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Request DTO: a phone number sent as dial code and national number.
 */
data class PhoneRequestDto(
    @SerializedName("dial_code")
    val countryCode: String,

    @SerializedName("national_number")
    val phoneNumber: String
)
