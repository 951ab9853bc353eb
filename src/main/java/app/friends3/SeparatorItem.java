/*
 * Singleton divider row with no data; its stable id is the constant -39, so every separator
 * reports the same id.
 */
package app.friends3;

import app.list.StableIdItem;

public final class SeparatorItem implements StableIdItem {
    public static final SeparatorItem INSTANCE;

    @Override
    public Long getStableId() {
        return (long)-39;
    }

     private SeparatorItem() {
    }

    static {
        SeparatorItem instance = new SeparatorItem();
        INSTANCE = instance;
    }

}
