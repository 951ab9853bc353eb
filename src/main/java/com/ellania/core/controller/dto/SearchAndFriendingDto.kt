/*
 * Pairs a privacy setting with an is_expiring flag.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Omitting isExpiring in Kotlin yields false.
 */
data class SearchAndFriendingDto(

    @field:SerializedName("setting")
    val setting: SearchAndFriendingPrivacySettingTypeDto,

    @field:SerializedName("is_expiring")
    val isExpiring: Boolean = false
)
