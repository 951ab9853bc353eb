package com.ellania.core.controller.dto;

import ap.g_2;

import cb.c_2;

import jn.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * All five fields are final and assigned only in the constructor, so an instance never changes
 * after creation.
 */
public final class ConversationMessageResponseDto {

    @c_2("author")
    @NotNull
    private final PersonProfileResponseDto author;

    @c_2("content")
    @NotNull
    private final AbstractContentWrapperResponseDto content;

    @c_2("conversation_id")
    private final long conversationId;

    @c_2("date")
    @NotNull
    private final g_2 date;

    @c_2("message_id")
    private final long messageId;

    /**
     * conversationId and messageId are primitive longs and cannot be null. The author, content and
     * date arguments are marked non-null.
     */
    public ConversationMessageResponseDto(@NotNull PersonProfileResponseDto author, @NotNull AbstractContentWrapperResponseDto content, long conversationId, @NotNull g_2 date, long messageId) {
        Intrinsics.g(author, "author");
        Intrinsics.g(content, "content");
        Intrinsics.g(date, "date");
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
    public final g_2 getDate() {
        return this.date;
    }

    public final long getMessageId() {
        return this.messageId;
    }
}
