package com.ellania.core.controller.dto

import cb.JsonName

/**
 * setting has no default; omitting isExpiring gives false.
 */
data class AddToThreadDto(
    @JsonName("setting") val setting: AddToThreadPrivacySettingTypeDto,
    @JsonName("is_expiring") val isExpiring: Boolean = false
)
