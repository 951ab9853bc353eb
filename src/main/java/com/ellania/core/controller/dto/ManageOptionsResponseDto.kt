/*
 * Lists, as Gson-mapped booleans, which actions the client may offer on an item; every flag
 * defaults to false.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Build with named arguments for only the granted actions; each omitted one stays false, e.g.
 * ManageOptionsResponseDto(likeable = true) grants liking alone.
 */
data class ManageOptionsResponseDto(
    @SerializedName("commentable")
    val commentable: Boolean = false,
    @SerializedName("deletable")
    val deletable: Boolean = false,
    @SerializedName("likeable")
    val likeable: Boolean = false,
    @SerializedName("reportable")
    val reportable: Boolean = false,
    @SerializedName("shareable")
    val shareable: Boolean = false,
    @SerializedName("friendable")
    val friendable: Boolean = false,
    @SerializedName("addable_to_threads")
    val addableToThreads: Boolean = false,
    @SerializedName("search_toggleable")
    val searchToggable: Boolean = false,
    @SerializedName("explore_toggleable")
    val exploreToggable: Boolean = false,
    @SerializedName("joinable")
    val joinable: Boolean = false,
)
