/*
 * Gson-mapped named group of keywords.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Each entry wraps one keyword string.
 */
data class KeywordGroupResponseDto(
        @SerializedName("group_name") val groupName: String,
        @SerializedName("keywords") val keywords: List<KeywordResponseDto>
)
