/*
 * Immutable list item holding start and end ints exactly as passed, with no ordering between them
 * enforced. Its stable id comes from StableIdItem's default, and equality is identity.
 */
package ui.model;

import androidx.annotation.Nullable;

import app.list.StableIdItem;

public final class RangeItem implements StableIdItem {

    private final int start;

    private final int end;

    public RangeItem(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Nullable
    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEnd() {
        return this.end;
    }
}
