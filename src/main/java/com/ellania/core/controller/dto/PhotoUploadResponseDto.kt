package com.ellania.core.controller.dto

import cb.c_2

/**
 * The id here is a String, whereas PhotoResponseDto uses a Long id.
 */
data class PhotoUploadResponseDto(
    @c_2("id")
    val id: String
)
