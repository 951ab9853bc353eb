package app.explore.adapter;

import app.list.StableIdItem;

/**
 * A list row that shows one string resource; ExploreItemDelegate binds it. The resource id is
 * also its stable id.
 */
public final class TextItem implements StableIdItem {
    private final int textRes;

    public TextItem(int textRes) {
        this.textRes = textRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    @Override
    public Long getStableId() {
        return (long) this.textRes;
    }
}
