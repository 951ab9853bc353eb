/*
 * Feed item that carries content: a guid string plus an optional slice of further feed items,
 * which Gson fills from "guid" and "slice". Its feed type tag is inherited from
 * FeedItemResponseDto.
 */
package com.ellania.core.controller.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContentFeedItemResponseDto extends FeedItemResponseDto {

    @SerializedName("guid")
    @NotNull
    private final String guid;

    @SerializedName("slice")
    @Nullable
    private final List<FeedItemResponseDto> slice;

    public ContentFeedItemResponseDto() {
        // This no-argument form, which Gson can use when deserializing, starts with an empty guid
        // and no slice.
        this("", null);
    }

    public ContentFeedItemResponseDto(@NotNull String guid, @Nullable List<? extends FeedItemResponseDto> list) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        this.guid = guid;
        this.slice = (List<FeedItemResponseDto>) list;
    }

    @NotNull
    public final String getGuid() {
        return this.guid;
    }

    @Nullable
    public final List<FeedItemResponseDto> getSlice() {
        return this.slice;
    }
}
