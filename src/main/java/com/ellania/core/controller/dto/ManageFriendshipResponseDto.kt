/*
 * Gson-mapped reply holding one non-nullable thread id under key thread_id_to_focus.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ManageFriendshipResponseDto(
    @SerializedName("thread_id_to_focus")
    val threadIdToFocus: Long
)
