/*
 * Response that returns the "id" string of an uploaded video part.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class VideoPartUploadResponseDto(
    @SerializedName("id") val id: String
)
