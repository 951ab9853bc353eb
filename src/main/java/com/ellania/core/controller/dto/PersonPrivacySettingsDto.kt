/*
 * Groups a person's privacy settings into two nested objects, read by Gson from add_to_thread and
 * search_and_friending.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PersonPrivacySettingsDto(
    @SerializedName("add_to_thread")
    val addToThread: AddToThreadDto,

    @SerializedName("search_and_friending")
    val searchAndFriending: SearchAndFriendingDto
)
