/*
 * Holds device details and client version data; Gson maps the snake_case JSON keys onto these
 * Kotlin properties.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Only branch and build info are nullable, and the fix, major and minor versions come as three
 * separate Int fields, not one version string.
 */
data class DeviceResponseDto(
    @SerializedName("client_branch_info") val branchInfo: String?,
    @SerializedName("client_build_info") val buildInfo: String?,
    @SerializedName("client_fix_version") val fixVersion: Int,
    @SerializedName("client_major_version") val majorVersion: Int,
    @SerializedName("client_minor_version") val minorVersion: Int,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("device_platform") val platform: String,
    @SerializedName("device_push_token") val pushToken: String,
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("model") val model: String,
    @SerializedName("os_version") val osVersion: String,
)
