/*
 * Singleton list entry with no data, whose stable id comes from the StableIdItem default
 * implementation.
 */
package app.friends3;

import app.list.StableIdItem;

public final class EmptyItem implements StableIdItem {

    public static final EmptyItem INSTANCE = new EmptyItem();

    private EmptyItem() {
    }

    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }
}
