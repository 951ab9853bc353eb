/*
 * Video content request that carries only a "guid"; the parent constructor always receives
 * ContentTypeDto.VIDEO.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName
import com.ellania.core.controller.dto.type.ContentTypeDto

data class VideoContentWrapperRequestDto(
    @SerializedName("guid") val guid: String
) : AbstractContentWrapperRequestDto(ContentTypeDto.VIDEO)
