/*
 * Base request body for posted content: a content type tag plus optional caption chunks,
 * serialized by Gson under snake_case keys. Subclasses fix the type by passing a ContentTypeDto
 * constant to the two-argument constructor, and the one-argument form leaves the chunks null.
 */
package com.ellania.core.controller.dto;

import com.google.gson.annotations.SerializedName;

import com.ellania.core.controller.dto.type.ContentTypeDto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AbstractContentWrapperRequestDto {

    @SerializedName("caption")
    @Nullable
    private String caption;

    @SerializedName("caption_chunks")
    @Nullable
    private final List<AbstractCaptionChunkDto> captionChunks;

    @SerializedName("type")
    @NotNull
    private final ContentTypeDto type;

    public AbstractContentWrapperRequestDto(@NotNull ContentTypeDto type, @Nullable List<? extends AbstractCaptionChunkDto> list) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        // Stores the caller's list itself, not a copy, so later changes to that list show up in
        // the serialized request; null means no chunks.
        this.captionChunks = (List<AbstractCaptionChunkDto>) list;
    }

    public AbstractContentWrapperRequestDto(@NotNull ContentTypeDto type) {
        this(type, null);
    }

    @Nullable
    public final String getCaption() {
        return this.caption;
    }

    @Nullable
    public final List<AbstractCaptionChunkDto> getCaptionChunks() {
        return this.captionChunks;
    }

    @NotNull
    public final ContentTypeDto getType() {
        return this.type;
    }
}
