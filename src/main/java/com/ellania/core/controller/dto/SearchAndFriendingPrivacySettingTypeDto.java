/*
 * Privacy levels for search and friending: anyone, friends of friends, or no one.
 */
package com.ellania.core.controller.dto;

public enum SearchAndFriendingPrivacySettingTypeDto {
    ANYONE,
    FRIENDS_OF_FRIENDS,
    NO_ONE
}
