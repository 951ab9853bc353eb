/*
 * Creates a conversation from member ids; name, photo and theme color default to null and may be
 * left unset.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class CreateConversationRequestDto(
      @SerializedName("members_to_add") val membersToAdd: List<Int>,
      @SerializedName("name") val name: String? = null,
      @SerializedName("photo_guid") val photoGuid: String? = null,
      @SerializedName("theme_color") val themeColor: String? = null
)
