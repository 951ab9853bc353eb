package com.ellania.core.controller.dto;

import cb.c_2;

import com.ellania.core.controller.dto.type.ErrorPayloadTypeDto;

import jn.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractErrorPayloadResponseDto {

    @c_2("type")
    @NotNull
    private final ErrorPayloadTypeDto type;

    /**
     * Subclasses must pass a non-null payload type. It is final and cannot change after
     * construction.
     */
    public AbstractErrorPayloadResponseDto(@NotNull ErrorPayloadTypeDto type) {
        Intrinsics.g(type, "type");
        this.type = type;
    }

    @NotNull
    public final ErrorPayloadTypeDto getType() {
        return this.type;
    }
}
