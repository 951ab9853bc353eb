/*
 * Base for error payloads attached to responses: each subclass passes an ErrorPayloadTypeDto tag,
 * which Gson writes and reads under "type"; that enum defines only PROFILE.
 */
package com.ellania.core.controller.dto;

import com.google.gson.annotations.SerializedName;

import com.ellania.core.controller.dto.type.ErrorPayloadTypeDto;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractErrorPayloadResponseDto {

    @SerializedName("type")
    @NotNull
    private final ErrorPayloadTypeDto type;

    public AbstractErrorPayloadResponseDto(@NotNull ErrorPayloadTypeDto type) {
        // Null tags are rejected at construction.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @NotNull
    public final ErrorPayloadTypeDto getType() {
        return this.type;
    }
}
