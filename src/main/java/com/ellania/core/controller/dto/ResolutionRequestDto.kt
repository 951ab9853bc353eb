package com.ellania.core.controller.dto

import cb.c_2

/**
 * Both fields are non-nullable, so a resolution always carries comment and category.
 */
data class ResolutionRequestDto(

    @field:c_2("comment")
    val comment: String,

    @field:c_2("category")
    val category: ContentReportCategoryTypeDto
)
