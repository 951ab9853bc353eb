/*
 * Error codes, with NOT_SPECIFIED for errors that match no other listed code.
 */
package com.ellania.core.controller.dto.type;

public enum ErrorCodeTypeDto {
    NOT_SPECIFIED,
    NOT_FOUND,
    CLIENT_NOT_COMPATIBLE,
    VALIDATION_EMAIL_NOT_VALID,
    ACCOUNT_FROZEN,
    PINNED_THREADS_LIMIT_EXCEEDED,
    NOT_A_THREAD_MEMBER
}
