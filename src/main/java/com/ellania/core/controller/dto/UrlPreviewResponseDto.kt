/*
 * Same fields as UrlPreviewContentWrapperResponseDto but not a content wrapper; only url and
 * domain are non-null.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class UrlPreviewResponseDto(
    @SerializedName("url")
    val url: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("domain")
    val domain: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?
)
