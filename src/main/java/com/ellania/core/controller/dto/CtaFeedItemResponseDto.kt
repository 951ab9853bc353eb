package com.ellania.core.controller.dto

import cb.c_2
import com.ellania.core.controller.dto.type.FeedDirection

/**
 * Every field except ctaType is nullable, so only ctaType is always present.
 */
data class CtaFeedItemResponseDto(
    @c_2("cta_type") val ctaType: String,
    @c_2("anchor") val anchor: String?,
    @c_2("element_type") val elementType: String?,
    @c_2("direction") val direction: FeedDirection?,
    @c_2("remaining") val remaining: Long?
) : FeedItemResponseDto()
