/*
 * Immutable list item that wraps a single long value and exposes it through getValue.
 */
package ids;

import app.analytics.ListItem;

public final class ItemIdRef implements ListItem {

    private final long value;

    public ItemIdRef(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }
}
