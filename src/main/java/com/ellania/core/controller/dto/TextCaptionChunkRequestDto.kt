/*
 * Caption chunk carrying text, always passing the TEXT type to its superclass.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class TextCaptionChunkRequestDto(

    @field:SerializedName("text")
    val text: String

) : AbstractCaptionChunkDto(AbstractCaptionChunkDto.Type.TEXT)
