/*
 * Lifespan choices, from FOREVER down to WEEK, DAY and MINUTE.
 */
package com.ellania.core.controller.dto;

public enum LifespanDto {
    FOREVER,
    WEEK,
    DAY,
    MINUTE
}
