/*
 * Immutable list item that pairs a title with an int count, both stored as given. Equality is
 * Object identity, so equals-based content checks treat every new instance as changed.
 */
package ui.model;

import androidx.annotation.Nullable;

import app.list.StableIdItem;

public final class LabeledItem implements StableIdItem {

    private final String title;

    private final int count;

    public LabeledItem(String title, int count) {
        this.title = title;
        this.count = count;
    }

    @Nullable
    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    public final int getCount() {
        return this.count;
    }

    public final String getTitle() {
        return this.title;
    }
}
