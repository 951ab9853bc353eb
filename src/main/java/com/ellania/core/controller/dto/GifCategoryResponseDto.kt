package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * A category carries nothing but its name string.
 */
internal data class GifCategoryResponseDto(
    @SerializedName("name") val name: String,
)
