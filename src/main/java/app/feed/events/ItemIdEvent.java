/*
 * Wraps one item id as a ListItem event; the value never changes after construction.
 */
package app.feed.events;

import app.analytics.ListItem;

public final class ItemIdEvent implements ListItem {
    private final long itemId;

    public ItemIdEvent(long itemId) {
        this.itemId = itemId;
    }

    public long getItemId() {
        return this.itemId;
    }
}
