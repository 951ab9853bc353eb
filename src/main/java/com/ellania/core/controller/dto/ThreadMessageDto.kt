package com.ellania.core.controller.dto

import cb.c_2

/**
 * text and url are both nullable for either type, and nothing here enforces which is set.
 */
data class ThreadMessageDto(
    @c_2("type")
    val type:Type,
    @c_2("text")
    val text:String?,
    @c_2("url")
    val url:String?
){
    enum class Type{
        TEXT,
        MEDIA
    }
}
