package app.feed.item;

import androidx.annotation.NonNull;

import app.list.StableIdItem;

public final class PlaceholderItem implements StableIdItem {
    @Override
    @NonNull
    public Long getStableId() {
        // Every instance returns this same fixed stable id, -33.
        return -33L;
    }
}
