/*
 * Three privacy levels for adding to threads: friends of friends, friends, or no one.
 */
package com.ellania.core.controller.dto;

public enum AddToThreadPrivacySettingTypeDto {
    FRIENDS_OF_FRIENDS,
    FRIENDS,
    NO_ONE
}
