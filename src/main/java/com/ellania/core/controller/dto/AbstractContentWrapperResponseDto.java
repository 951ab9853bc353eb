/*
 * Base response body for content returned by the server, filled by Gson from snake_case keys: id,
 * caption, caption chunks, comment and reaction summaries, creation date and content type. Only
 * getters are declared, so callers read these fields but cannot change them.
 */
package com.ellania.core.controller.dto;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import com.ellania.core.controller.dto.type.ContentTypeDto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AbstractContentWrapperResponseDto {

    @SerializedName("caption")
    @Nullable
    private String caption;

    @SerializedName("caption_chunks")
    @Nullable
    private List<AbstractCaptionChunkDto> captionChunks;

    @SerializedName("comment_summary")
    @Nullable
    private CommentSummaryResponseDto commentSummary;

    @SerializedName("creation_date")
    @NotNull
    private final LocalDateTime creationDate;

    /**
     * Primitive id, so it reads 0 until a value is set.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("reaction_summary")
    @Nullable
    private ReactionSummaryResponseDto reactionSummary;

    /**
     * Starts as BLANK on every instance; BlankContentWrapperResponseDto adds nothing, so it
     * reports BLANK unless a deserialized value replaces it.
     */
    @SerializedName("type")
    @NotNull
    private final ContentTypeDto type = ContentTypeDto.BLANK;

    public AbstractContentWrapperResponseDto() {
        // The creation date defaults to the current local time, with no zone. When Gson builds the
        // object through this no-argument constructor, the default is kept only if the JSON has no
        // creation_date.
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        this.creationDate = now;
    }

    @Nullable
    public final String getCaption() {
        return this.caption;
    }

    @Nullable
    public final List<AbstractCaptionChunkDto> getCaptionChunks() {
        return this.captionChunks;
    }

    @Nullable
    public final CommentSummaryResponseDto getCommentSummary() {
        return this.commentSummary;
    }

    @NotNull
    public final LocalDateTime getCreationDate() {
        return this.creationDate;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final ReactionSummaryResponseDto getReactionSummary() {
        return this.reactionSummary;
    }

    @NotNull
    public final ContentTypeDto getType() {
        return this.type;
    }
}
