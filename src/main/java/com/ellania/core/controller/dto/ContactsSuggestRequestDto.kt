package com.ellania.core.controller.dto

import cb.c_2

/**
 * query is nullable, so a request may carry contacts without any search input.
 */
data class ContactsSuggestRequestDto(
    @c_2("contacts") val contactUpload: UploadPersonContactsRequestDto,
    @c_2("search_input") val query: String?,
)
