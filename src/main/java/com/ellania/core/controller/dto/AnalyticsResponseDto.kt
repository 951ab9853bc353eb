package com.ellania.core.controller.dto

import cb.JsonName

/**
 * isInvited is nullable, so readers see true, false or null.
 */
internal data class AnalyticsResponseDto(
    @JsonName("is_invited") val isInvited: Boolean?
)
