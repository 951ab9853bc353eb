/*
 * Request body that groups other content wrappers: the type is fixed to COMPOSITE, and the nested
 * wrappers are serialized under "nested_content", each with its own type tag and caption chunks.
 * The list accepts any wrapper, including another composite, so nesting can go several levels
 * deep.
 */
package com.ellania.core.controller.dto;

import com.google.gson.annotations.SerializedName;

import com.ellania.core.controller.dto.type.ContentTypeDto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompositeContentWrapperRequestDto extends AbstractContentWrapperRequestDto {

    @SerializedName("nested_content")
    @NotNull
    private final List<AbstractContentWrapperRequestDto> nestedContent;

    public CompositeContentWrapperRequestDto(@Nullable List<? extends AbstractCaptionChunkDto> list, @NotNull List<? extends AbstractContentWrapperRequestDto> nestedContent) {
        super(ContentTypeDto.COMPOSITE, list);
        // The nested list must not be null and is stored by reference, not copied.
        Intrinsics.checkNotNullParameter(nestedContent, "nestedContent");
        this.nestedContent = (List<AbstractContentWrapperRequestDto>) nestedContent;
    }

    @NotNull
    public final List<AbstractContentWrapperRequestDto> getNestedContent() {
        return this.nestedContent;
    }
}
