/*
 * Immutable list item holding a non-null header title. It keeps Object's identity equality, and
 * its stable id comes from StableIdItem's default rather than from the title.
 */
package ui.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.list.StableIdItem;

public final class HeaderItem implements StableIdItem {

    @NonNull
    private final String title;

    public HeaderItem(@NonNull String title) {
        this.title = title;
    }

    @Nullable
    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }
}
