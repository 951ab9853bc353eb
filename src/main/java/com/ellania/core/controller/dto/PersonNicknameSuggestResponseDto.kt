package com.ellania.core.controller.dto

import cb.c_2

/**
 * The suggestions property carries the key nicknames. The list may be empty.
 */
data class PersonNicknameSuggestResponseDto(
    @c_2("nicknames")
    val suggestions: List<String>
)
