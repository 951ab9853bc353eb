package com.ellania.core.controller.dto

import cb.c_2

/**
 * keywords is a non-null list, but that list may still be empty.
 */
data class KeywordGroupResponseDto(
        @c_2("group_name") val groupName: String,
        @c_2("keywords") val keywords: List<KeywordResponseDto>
)
