/*
 * Report request identifying the reported content by id and Type, plus category, comment text and
 * contact consent.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ContentReportRequestDto(
    @SerializedName("comment") val comment: String,
    @SerializedName("id") val id: Long,
    @SerializedName("is_contact_consent") val isContactConsent: Boolean,
    @SerializedName("type") val type: Type,
    @SerializedName("category") val category: ContentReportCategoryTypeDto,
) {
    /**
     * Gson serializes these as the bare constant names.
     */
    enum class Type {
        POST,
        PERSON,
        COMMENT,
        THREAD
    }
}
