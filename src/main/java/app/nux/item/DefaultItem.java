/*
 * Singleton list item with no state whose stable id is whatever StableIdItem's default
 * implementation returns.
 */
package app.nux.item;

import app.list.StableIdItem;

public final class DefaultItem implements StableIdItem {
    public static final DefaultItem INSTANCE = new DefaultItem();

    private DefaultItem() {
    }


    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }
}
