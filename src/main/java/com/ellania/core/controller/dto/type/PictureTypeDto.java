/*
 * Media kinds for pictures: PHOTO, GIF, or VIDEO.
 */
package com.ellania.core.controller.dto.type;

public enum PictureTypeDto {
    PHOTO,
    GIF,
    VIDEO
}
