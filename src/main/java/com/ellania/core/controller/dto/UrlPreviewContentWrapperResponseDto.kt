/*
 * Link preview returned as content; url and domain are non-null, while image, title and
 * description may be null.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class UrlPreviewContentWrapperResponseDto(
    @SerializedName("url")
    val url: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("domain")
    val domain: String
): AbstractContentWrapperResponseDto()
