/*
 * Single shared list entry for the loading row; the private constructor keeps INSTANCE the only
 * one.
 */
package ui.feed.adapter;

import app.list.StableIdItem;

public final class LoadingItem implements StableIdItem {
    public static final LoadingItem INSTANCE = new LoadingItem();

    private LoadingItem() {
    }

    @Override
    public Long getStableId() {
        return Long.valueOf(-38);
    }
}
