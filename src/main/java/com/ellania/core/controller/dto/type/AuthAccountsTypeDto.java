/*
 * Kinds of account used for authentication: email or phone.
 */
package com.ellania.core.controller.dto.type;

public enum AuthAccountsTypeDto {
    EMAIL,
    PHONE
}
