/*
 * Comment states: OK, DELETED, or HIDDEN.
 */
package com.ellania.core.controller.dto.type;

public enum CommentStatusDto {
    OK,
    DELETED,
    HIDDEN
}
