/*
 * Content type tags that the wrapper DTOs send and receive under "type".
 */
package com.ellania.core.controller.dto.type;

public enum ContentTypeDto {
    BLANK,
    PHOTO,
    VIDEO,
    COMPOSITE,
    EMOJI,
    GIF,
    URL
}
