/*
 * Gson-mapped pairing of a privacy setting with an is_expiring flag, which defaults to false when
 * built in Kotlin.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class AddToThreadDto(
    @SerializedName("setting") val setting: AddToThreadPrivacySettingTypeDto,
    @SerializedName("is_expiring") val isExpiring: Boolean = false
)
