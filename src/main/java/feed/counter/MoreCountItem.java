/*
 * Value-style list item holding a total count and a visible count, which defaults to 5. equals and
 * hashCode compare both fields. The stable id is the constant -35, so every instance reports the
 * same id.
 */
package feed.counter;

import app.list.StableIdItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MoreCountItem implements StableIdItem {
    private final long totalCount;
    private final int visibleCount;

    public MoreCountItem(long totalCount) {
        this(totalCount, 5);
    }

    public MoreCountItem(long totalCount, int visibleCount) {
        this.totalCount = totalCount;
        this.visibleCount = visibleCount;
    }

    /**
     * Bit 2 of mask replaces the visible count with 5. For example, (10, 9, 2, null) gives visible
     * 5, while mask 0 keeps 9.
     */
    public MoreCountItem(long totalCount, int visibleCount, int mask, DefaultConstructorMarker marker) {
        this(totalCount, (mask & 2) != 0 ? 5 : visibleCount);
    }

    @Override
    public Long getStableId() {
        // Every instance returns -35, so two MoreCountItems in the same list cannot be told apart
        // by id.
        return Long.valueOf(-35);
    }

    public final long getTotalCount() {
        return this.totalCount;
    }

    public final int getVisibleCount() {
        return this.visibleCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreCountItem)) {
            return false;
        }
        MoreCountItem moreCountItem = (MoreCountItem) obj;
        if (this.totalCount != moreCountItem.totalCount) {
            return false;
        }
        return this.visibleCount == moreCountItem.visibleCount;
    }

    @Override
    public int hashCode() {
        // Combines the two fields in the same order that equals compares them, so equal items hash
        // equally.
        return (Long.hashCode(this.totalCount) * 31) + Integer.hashCode(this.visibleCount);
    }

    @Override
    public String toString() {
        return "MoreCountItem(totalCount=" + this.totalCount + ", visibleCount=" + this.visibleCount + ")";
    }
}
