/*
 * One thread message, tagged TEXT or MEDIA; text and url are both nullable, unchecked against
 * type.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ThreadMessageDto(
    @SerializedName("type")
    val type:Type,
    @SerializedName("text")
    val text:String?,
    @SerializedName("url")
    val url:String?
){
    enum class Type{
        TEXT,
        MEDIA
    }
}
