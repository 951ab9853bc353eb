package com.ellania.core.controller.dto

import cb.c_2

/**
 * Both lists are required and non-null, so sending none means sending an empty list.
 */
data class UploadPersonContactsRequestDto(
    @c_2("emails")
    val emails: List<String>,
    @c_2("phones")
    val phones: List<String>
)
