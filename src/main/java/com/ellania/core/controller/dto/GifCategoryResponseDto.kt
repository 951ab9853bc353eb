/*
 * Names one GIF category, whose only field is its name.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class GifCategoryResponseDto(
    @SerializedName("name") val name: String,
)
