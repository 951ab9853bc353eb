package com.ellania.core.controller.dto

import cb.c_2

/**
 * Being a subclass of AbstractContentWrapperResponseDto itself, nestedContent may hold further
 * composites, nesting to any depth.
 */
data class CompositeContentWrapperResponseDto(
    @c_2("nested_content") val nestedContent: List<AbstractContentWrapperResponseDto>,
) : AbstractContentWrapperResponseDto()
