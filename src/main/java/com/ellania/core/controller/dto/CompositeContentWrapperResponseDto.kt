/*
 * Content wrapper whose nested_content list holds further wrappers, letting wrappers form a tree.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class CompositeContentWrapperResponseDto(
    @SerializedName("nested_content") val nestedContent: List<AbstractContentWrapperResponseDto>,
) : AbstractContentWrapperResponseDto()
