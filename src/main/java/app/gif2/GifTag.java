/*
 * An immutable GIF category chip with a selected flag, using the Kotlin data-class accessor
 * methods (componentN, copy and copy$default). The stable id comes from the category alone. A tag
 * that changes only its selected state keeps its id but compares unequal, so a list sees it as the
 * same row with new content.
 */
package app.gif2;

import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

public final class GifTag implements StableIdItem {
    private final String category;
    private final boolean selected;

    public GifTag(String category, boolean selected) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.selected = selected;
    }

    /**
     * Bit 1 of mask keeps the current category and bit 2 keeps the current selected value. For
     * example, mask 2 with category "x" gives a tag with category "x" and this tag's selection.
     */
    public static GifTag copy$default(GifTag gifTag, String category, boolean selected, int mask, Object obj) {
        if ((mask & 1) != 0) {
            category = gifTag.category;
        }
        if ((mask & 2) != 0) {
            selected = gifTag.selected;
        }
        return gifTag.copy(category, selected);
    }

    public final String getCategory() {
        return this.category;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String component1() {
        return this.category;
    }

    public final boolean component2() {
        return this.selected;
    }

    public final GifTag copy(String category, boolean selected) {
        Intrinsics.checkNotNullParameter(category, "category");
        return new GifTag(category, selected);
    }

    @Override // app.list.StableIdItem
    public Long getStableId() {
        // Ignores selected, so the selected and unselected versions of one category share an id.
        return Long.valueOf((long) this.category.hashCode());
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifTag)) {
            return false;
        }
        GifTag gifTag = (GifTag) obj;
        return Intrinsics.areEqual(this.category, gifTag.category) && this.selected == gifTag.selected;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.category.hashCode() * 31;
        boolean isSelected = this.selected;
        if (isSelected) {
            isSelected = true;
        }
        // Adds 1 when selected and 0 otherwise, after the category hash is multiplied by 31. For
        // category "a", whose hash is 97, this gives 3008 when selected and 3007 when not.
        return hashCode + (isSelected ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "GifTag(category=" + this.category + ", selected=" + this.selected + ')';
    }
}
