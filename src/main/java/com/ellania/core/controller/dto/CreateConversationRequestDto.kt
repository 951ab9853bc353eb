package com.ellania.core.controller.dto

import cb.c_2

/**
 * Only membersToAdd is required; name, photo and theme colour default to null.
 */
data class CreateConversationRequestDto(
      @c_2("members_to_add") val membersToAdd: List<Int>,
      @c_2("name") val name: String? = null,
      @c_2("photo_guid") val photoGuid: String? = null,
      @c_2("theme_color") val themeColor: String? = null
)
