package com.ellania.core.controller.dto

/**
 * Carries no SerializedName annotations, unlike the other DTOs in this package.
 */
data class ContentReportCategoryResponseDto(
    val title: String,
    val type: ContentReportCategoryTypeDto,
)
