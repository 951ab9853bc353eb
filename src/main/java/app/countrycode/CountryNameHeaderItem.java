/*
 * Immutable list item holding one character used as a section header. Equality and hash depend
 * only on that character, so two headers with the same letter compare equal.
 */
package app.countrycode;

import app.list.StableIdItem;

public final class CountryNameHeaderItem implements StableIdItem {
    private final char title;

    public CountryNameHeaderItem(char title) {
        this.title = title;
    }

    @Override
    public Long getStableId() {
        // The stable id comes from the StableIdItem default implementation, not from the title.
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
        if (!(other instanceof CountryNameHeaderItem)) {
            return false;
        }
        CountryNameHeaderItem item = (CountryNameHeaderItem) other;
        return title == item.title;
    }

    @Override
    public int hashCode() {
        return Character.hashCode(title);
    }

    @Override
    public String toString() {
        return "CountryNameHeaderItem(title=" + title + ")";
    }
}
