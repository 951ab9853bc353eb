/*
 * List item identified only by a string key: its stable id is the key's hash widened to a Long,
 * and two KeyedItems are equal when their keys are equal.
 */
package activity.items;

import app.list.StableIdItem;

public class KeyedItem implements StableIdItem {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }

    @Override
    public Long getStableId() {
        return Long.valueOf(key.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof KeyedItem) {
            KeyedItem key = (KeyedItem) other;
            return this.key.equals(key.key);
        } else {
            return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
