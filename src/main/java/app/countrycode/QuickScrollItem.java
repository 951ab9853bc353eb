/*
 * Immutable item holding one character for a quick-scroll entry. equals and hashCode use only that
 * character, so two items with the same letter are equal whatever their identity.
 */
package app.countrycode;

import app.list.StableIdItem;

public final class QuickScrollItem implements StableIdItem {
    private final char title;

    public QuickScrollItem(char title) {
        this.title = title;
    }

    @Override
    public Long getStableId() {
        // The stable id is delegated to the StableIdItem default implementation rather than
        // derived from the title.
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    public final char getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickScrollItem)) {
            return false;
        }
        QuickScrollItem item = (QuickScrollItem) other;
        return title == item.title;
    }

    @Override
    public int hashCode() {
        return Character.hashCode(title);
    }

    @Override
    public String toString() {
        return "QuickScrollItem(title=" + title + ")";
    }
}
