/*
 * Request body carrying two required string lists, emails and phones, under matching JSON keys.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class UploadPersonContactsRequestDto(
    @SerializedName("emails")
    val emails: List<String>,
    @SerializedName("phones")
    val phones: List<String>
)
