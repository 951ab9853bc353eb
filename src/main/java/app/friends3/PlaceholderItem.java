/*
 * Singleton list entry without data, whose stable id comes from the default implementation in
 * StableIdItem.
 */
package app.friends3;

import app.list.StableIdItem;

public final class PlaceholderItem implements StableIdItem {

    public static final PlaceholderItem INSTANCE = new PlaceholderItem();

    private PlaceholderItem() {
    }

    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }
}
