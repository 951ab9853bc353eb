package com.ellania.core.controller.dto

import cb.c_2

data class ContentReportRequestDto(
    @c_2("comment") val comment: String,
    @c_2("id") val id: Long,
    @c_2("is_contact_consent") val isContactConsent: Boolean,
    @c_2("type") val type: Type,
    @c_2("category") val category: ContentReportCategoryTypeDto,
) {
    /**
     * Four report target kinds; each request pairs one with a single Long id.
     */
    enum class Type {
        POST,
        PERSON,
        COMMENT,
        THREAD
    }
}
