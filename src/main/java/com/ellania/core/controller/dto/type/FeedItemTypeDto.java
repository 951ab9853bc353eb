/*
 * Feed entry kinds; FeedItemResponseDto defaults to CTA, the last one.
 */
package com.ellania.core.controller.dto.type;

public enum FeedItemTypeDto {
    THREAD,
    POST,
    COMMENT,
    REACTION,
    NOTIFICATION,
    CTA
}
