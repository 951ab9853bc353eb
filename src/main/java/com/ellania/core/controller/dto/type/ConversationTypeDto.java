/*
 * Conversation kinds: PRIVATE for one-to-one, or GROUP.
 */
package com.ellania.core.controller.dto.type;

public enum ConversationTypeDto {
    PRIVATE,
    GROUP
}
