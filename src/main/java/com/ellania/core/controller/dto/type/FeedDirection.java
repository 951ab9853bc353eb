/*
 * Two directions for moving through a feed: UP or DOWN.
 */
package com.ellania.core.controller.dto.type;

public enum FeedDirection {
    UP,
    DOWN
}
