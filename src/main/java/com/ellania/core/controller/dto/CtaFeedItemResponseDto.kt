/*
 * Call-to-action feed item: only the cta type is required, while its anchor, element type,
 * direction and remaining count are all nullable.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName
import com.ellania.core.controller.dto.type.FeedDirection

data class CtaFeedItemResponseDto(
    @SerializedName("cta_type") val ctaType: String,
    @SerializedName("anchor") val anchor: String?,
    @SerializedName("element_type") val elementType: String?,
    @SerializedName("direction") val direction: FeedDirection?,
    @SerializedName("remaining") val remaining: Long?
) : FeedItemResponseDto()
