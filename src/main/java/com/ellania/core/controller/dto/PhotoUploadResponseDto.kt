/*
 * Carries only the string id Gson reads from the id key.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PhotoUploadResponseDto(
    @SerializedName("id")
    val id: String
)
