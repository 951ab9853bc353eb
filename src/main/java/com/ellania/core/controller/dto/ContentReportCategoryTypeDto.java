/*
 * Report categories for content, with OTHER covering anything not listed.
 */
package com.ellania.core.controller.dto;

public enum ContentReportCategoryTypeDto {
    PERSONAL_HARASSMENT,
    SEXUAL,
    VIOLENCE_HATE_ILLEGAL,
    SPAM_MISINFORMATION,
    OTHER
}
