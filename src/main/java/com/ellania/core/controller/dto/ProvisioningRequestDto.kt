/*
 * Gson-mapped device provisioning request; the push token and package name are required, while
 * both permission flags default to null when not given.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ProvisioningRequestDto(
    @SerializedName("device_push_token")            val pushToken: String,
    @SerializedName("package_name")                 val packageName: String,
    @SerializedName("notifications_enabled")        val notifications: Boolean? = null,
    @SerializedName("photo_access_enabled")         val photoAccess: Boolean? = null
)
