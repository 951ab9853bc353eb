package com.ellania.core.controller.dto

import cb.c_2

/**
 * authAccounts may be empty but not null; device and notificationSettings are non-null.
 */
data class ProvisioningResponseDto(
    @c_2("auth_accounts")                        val authAccounts:           List<AuthAccountResponseDto>,
    @c_2("device")                               val device:                 DeviceResponseDto,
    @c_2("notification_settings")                val notificationSettings:   PersonNotificationPreferencesResponseDto
)
