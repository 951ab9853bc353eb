/*
 * Kinds of conversation message, from TEXT and stickers to media and TYPING.
 */
package com.ellania.core.controller.dto.type;

public enum ConversationMessageTypeDto {
    TEXT,
    STICKER,
    GIPHY,
    GIPHY_STICKER,
    PHOTO,
    VIDEO,
    TYPING
}
