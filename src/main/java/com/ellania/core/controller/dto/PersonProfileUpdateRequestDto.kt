/*
 * Request DTO for a profile update, read from snake_case JSON keys through Gson. Every field is
 * nullable and defaults to null, so any key missing from the body ends up null.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * The guid field carries the JSON key profile_photo_guid.
 */
data class PersonProfileUpdateRequestDto(
    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("profile_photo_guid")
    val guid: String? = null,

    @SerializedName("bio")
    val bio: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("keywords")
    val keywords: List<String>? = null,
)
