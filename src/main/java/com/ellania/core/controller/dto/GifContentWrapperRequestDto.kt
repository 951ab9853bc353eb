/*
 * Request for GIF content that carries only a "guid" and passes ContentTypeDto.GIF to its parent
 * as the type tag.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName
import com.ellania.core.controller.dto.type.ContentTypeDto

data class GifContentWrapperRequestDto(

    @SerializedName("guid")
    val guid: String,

    ) : AbstractContentWrapperRequestDto(
    ContentTypeDto.GIF
)
