/*
 * Request body pairing a free-text comment with a report category value.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ResolutionRequestDto(

    @field:SerializedName("comment")
    val comment: String,

    @field:SerializedName("category")
    val category: ContentReportCategoryTypeDto
)
