/*
 * Base for caption chunk payloads: each chunk carries a TEXT, MENTION or LINK tag, which Gson
 * writes and reads under the "type" key.
 */
package com.ellania.core.controller.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractCaptionChunkDto {

    @SerializedName("type")
    @NotNull
    private final Type type;

    /**
     * Defaults the tag to TEXT, so a subclass that passes no type is treated as plain text.
     */
    public AbstractCaptionChunkDto() {
        this(Type.TEXT);
    }

    public AbstractCaptionChunkDto(@NotNull Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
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
