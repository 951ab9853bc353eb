/*
 * Relation request kinds: INVITATION or FRIEND_REQUEST.
 */
package com.ellania.core.controller.dto.type;

public enum RelationRequestType {
    INVITATION,
    FRIEND_REQUEST
}
