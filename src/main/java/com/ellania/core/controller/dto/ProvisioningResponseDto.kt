/*
 * Gson-mapped provisioning reply that bundles the list of auth accounts, the device record and the
 * notification settings, each declared non-null.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ProvisioningResponseDto(
    @SerializedName("auth_accounts")                        val authAccounts:           List<AuthAccountResponseDto>,
    @SerializedName("device")                               val device:                 DeviceResponseDto,
    @SerializedName("notification_settings")                val notificationSettings:   PersonNotificationPreferencesResponseDto
)
