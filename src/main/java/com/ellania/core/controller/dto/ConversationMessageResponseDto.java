/*
 * Response body for one message in a conversation: its author profile, content wrapper, date, and
 * the conversation and message ids, mapped by Gson from snake_case keys. All fields are final and
 * set once in the constructor; only getters follow.
 */
package com.ellania.core.controller.dto;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConversationMessageResponseDto {

    @SerializedName("author")
    @NotNull
    private final PersonProfileResponseDto author;

    @SerializedName("content")
    @NotNull
    private final AbstractContentWrapperResponseDto content;

    @SerializedName("conversation_id")
    private final long conversationId;

    /**
     * The date is a threetenbp LocalDateTime with no zone, so it carries no offset of its own.
     */
    @SerializedName("date")
    @NotNull
    private final LocalDateTime date;

    @SerializedName("message_id")
    private final long messageId;

    /**
     * A null author, content or date is rejected before any field is assigned; the two ids are
     * primitive longs and accept any value, including 0.
     */
    public ConversationMessageResponseDto(@NotNull PersonProfileResponseDto author, @NotNull AbstractContentWrapperResponseDto content, long conversationId, @NotNull LocalDateTime date, long messageId) {
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(date, "date");
        this.author = author;
        this.content = content;
        this.conversationId = conversationId;
        this.date = date;
        this.messageId = messageId;
    }

    @NotNull
    public final PersonProfileResponseDto getAuthor() {
        return this.author;
    }

    @NotNull
    public final AbstractContentWrapperResponseDto getContent() {
        return this.content;
    }

    public final long getConversationId() {
        return this.conversationId;
    }

    @NotNull
    public final LocalDateTime getDate() {
        return this.date;
    }

    public final long getMessageId() {
        return this.messageId;
    }
}
