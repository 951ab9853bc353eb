/*
 * Request body for content with no media: the type is fixed to BLANK, and only the optional
 * caption chunks vary.
 */
package com.ellania.core.controller.dto;

import com.ellania.core.controller.dto.type.ContentTypeDto;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class BlankContentWrapperRequestDto extends AbstractContentWrapperRequestDto {

    public BlankContentWrapperRequestDto() {
        // Passes null, which means no caption chunks.
        this(null);
    }

    public BlankContentWrapperRequestDto(@Nullable List<? extends AbstractCaptionChunkDto> list) {
        super(ContentTypeDto.BLANK, list);
    }
}
