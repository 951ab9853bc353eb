/*
 * Tags for error payloads; AbstractErrorPayloadResponseDto stores one under "type".
 */
package com.ellania.core.controller.dto.type;

public enum ErrorPayloadTypeDto {
    PROFILE
}
