/*
 * Pairs uploaded person contacts with an optional search input; Gson drops a null input by
 * default.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ContactsSuggestRequestDto(
    @SerializedName("contacts") val contactUpload: UploadPersonContactsRequestDto,
    @SerializedName("search_input") val query: String?,
)
