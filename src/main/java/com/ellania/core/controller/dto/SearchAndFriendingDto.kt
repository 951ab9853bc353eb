package com.ellania.core.controller.dto

import cb.c_2

/**
 * isExpiring defaults to false whenever a caller constructs this without it.
 */
data class SearchAndFriendingDto(

    @field:c_2("setting")
    val setting: SearchAndFriendingPrivacySettingTypeDto,

    @field:c_2("is_expiring")
    val isExpiring: Boolean = false
)
