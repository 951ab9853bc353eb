/*
 * Gson model whose only field, is_invited, is nullable, so an absent value stays null.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class AnalyticsResponseDto(
    @SerializedName("is_invited") val isInvited: Boolean?
)
