/*
 * Immutable list item carrying one long value, which is read back through getValue.
 */
package ids;

import app.analytics.ListItem;

public final class ItemIdHolder implements ListItem {

    private final long value;

    public ItemIdHolder(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }
}
