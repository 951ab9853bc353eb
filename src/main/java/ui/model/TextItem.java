/*
 * Immutable list item wrapping a single title string stored as passed; its stable id comes from
 * StableIdItem's default, and equality is identity.
 */
package ui.model;

import androidx.annotation.Nullable;

import app.list.StableIdItem;

public final class TextItem implements StableIdItem {

    private final String title;

    public TextItem(String title) {
        this.title = title;
    }

    @Nullable
    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    public final String getTitle() {
        return this.title;
    }
}
