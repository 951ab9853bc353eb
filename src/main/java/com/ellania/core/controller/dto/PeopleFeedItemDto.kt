/*
 * Tags a people feed entry with its kind, read from the JSON type key; Gson matches each constant
 * by its exact name.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class PeopleFeedItemDto(
    @SerializedName("type")
    val type: PeopleFeedItemType,
) {

    enum class PeopleFeedItemType {
        SECTION_HEADER,
        REQUEST_RECEIVED,
        REQUEST_SENT,
        THREAD_MEMBER,
        FRIEND,
        OTHER
    }
}
