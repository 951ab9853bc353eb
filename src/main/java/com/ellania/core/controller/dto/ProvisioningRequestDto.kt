package com.ellania.core.controller.dto

import cb.c_2

/**
 * pushToken and packageName are required; both permission flags default to null when omitted.
 */
data class ProvisioningRequestDto(
    @c_2("device_push_token")            val pushToken: String,
    @c_2("package_name")                 val packageName: String,
    @c_2("notifications_enabled")        val notifications: Boolean? = null,
    @c_2("photo_access_enabled")         val photoAccess: Boolean? = null
)
