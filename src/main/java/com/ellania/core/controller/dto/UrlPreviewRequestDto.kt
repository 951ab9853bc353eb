/*
 * Request body asking for a preview of one required url.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class UrlPreviewRequestDto(
    @SerializedName("url")
    val url: String
)
