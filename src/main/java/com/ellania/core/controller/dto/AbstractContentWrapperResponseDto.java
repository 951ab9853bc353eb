package com.ellania.core.controller.dto;

import ap.g_2;

import cb.c_2;

import com.ellania.core.controller.dto.type.ContentTypeDto;

import java.util.List;

import jn.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AbstractContentWrapperResponseDto {

    @c_2("caption")
    @Nullable
    private String caption;

    @c_2("caption_chunks")
    @Nullable
    private List<AbstractCaptionChunkDto> captionChunks;

    @c_2("comment_summary")
    @Nullable
    private CommentSummaryResponseDto commentSummary;

    @c_2("creation_date")
    @NotNull
    private final g_2 creationDate;

    /**
     * A primitive long reads as 0 until assigned and can never be null.
     */
    @c_2("id")
    private long id;

    @c_2("reaction_summary")
    @Nullable
    private ReactionSummaryResponseDto reactionSummary;

    /**
     * This initializer fixes the type at BLANK. No constructor here assigns it, so subclasses such
     * as the blank response keep BLANK.
     */
    @c_2("type")
    @NotNull
    private final ContentTypeDto type = ContentTypeDto.BLANK;

    /**
     * The creationDate is set when the object is constructed, so even an otherwise empty instance
     * has a non-null date.
     */
    public AbstractContentWrapperResponseDto() {
        g_2 now = g_2.C();
        Intrinsics.f(now, "now(...)");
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
    public final g_2 getCreationDate() {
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
