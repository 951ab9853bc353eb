/*
 * Wraps a single URL as content, passing ContentTypeDto.URL to the abstract base constructor.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.ContentTypeDto

data class UrlPreviewContentWrapperRequestDto(
    @SerializedName("url")
    val url: String
): AbstractContentWrapperRequestDto(ContentTypeDto.URL)
