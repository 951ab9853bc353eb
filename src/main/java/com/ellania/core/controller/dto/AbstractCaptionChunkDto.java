package com.ellania.core.controller.dto;

import cb.c_2;

import jn.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractCaptionChunkDto {

    @c_2("type")
    @NotNull
    private final Type type;

    /**
     * A chunk built without an argument has type TEXT. The type is final, so it never changes
     * afterward.
     */
    public AbstractCaptionChunkDto() {
        this(Type.TEXT);
    }

    public AbstractCaptionChunkDto(@NotNull Type type) {
        Intrinsics.g(type, "type");
        this.type = type;
    }

    @NotNull
    public final Type getType() {
        return this.type;
    }

    public enum Type {
        TEXT,
        MENTION,
        LINK
    }
}
