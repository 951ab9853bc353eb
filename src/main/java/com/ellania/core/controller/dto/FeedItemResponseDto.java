/*
 * Base for feed entries: the type tag starts as CTA on every instance, and subclasses such as
 * ContentFeedItemResponseDto add their own fields.
 */
package com.ellania.core.controller.dto;

import com.google.gson.annotations.SerializedName;

import com.ellania.core.controller.dto.type.FeedItemTypeDto;

import org.jetbrains.annotations.NotNull;

public class FeedItemResponseDto {

    @SerializedName("type")
    @NotNull
    private final FeedItemTypeDto type = FeedItemTypeDto.CTA;

    @NotNull
    public final FeedItemTypeDto getType() {
        return this.type;
    }
}
