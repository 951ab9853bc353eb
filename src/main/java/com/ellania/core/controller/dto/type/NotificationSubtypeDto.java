/*
 * Notification subtypes: one about a POST or one about a COMMENT.
 */
package com.ellania.core.controller.dto.type;

public enum NotificationSubtypeDto {
    POST,
    COMMENT
}
