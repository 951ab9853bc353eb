/*
 * Singleton list row with no data, created once in the static block; its stable id comes from
 * StableIdItem's default implementation.
 */
package app.friends3;

import app.list.StableIdItem;

public final class LoadingItem implements StableIdItem {
    public static final LoadingItem INSTANCE;

    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    private LoadingItem() {
    }

    static {
        LoadingItem instance = new LoadingItem();
        INSTANCE = instance;
    }
}
