/*
 * Immutable value holding a title and a list of keywords. equals, hashCode and toString derive
 * from both fields. The instance copy checks its arguments for null and builds a new object. The
 * static copy uses bit flags to choose which fields keep their current values.
 */
package app.keywords;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KeywordGroupItem {
    private final String title;
    private final List keywords;

    public KeywordGroupItem(String title, List keywords) {
        // Both checks throw before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        this.title = title;
        // The list is stored as given, so changes the caller later makes to it show through
        // getKeywords() and alter equals and hashCode.
        this.keywords = keywords;
    }

    public static KeywordGroupItem copy(KeywordGroupItem original, String s, List list, int i, Object o) {
        // Bit 1 keeps the current title and bit 2 keeps the current keywords. For example, i = 3
        // returns an equal copy whatever s and list are, and i = 0 uses both arguments. o is
        // ignored.
        return original.copy((i & 1) != 0 ? original.title : s, (i & 2) != 0 ? original.keywords : list);
    }

    public final KeywordGroupItem copy(String title, List keywords) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        return new KeywordGroupItem(title, keywords);
    }

    /**
     * Returns the stored list typed as KeywordItem elements; the elements are not checked.
     */
    public final List<KeywordItem> getKeywords() {
        return keywords;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeywordGroupItem)) {
            return false;
        }
        KeywordGroupItem other = (KeywordGroupItem) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(keywords, other.keywords)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the title hash plus the list hash; for example, a title hash of 2 and
        // a list hash of 5 give 67.
        return title.hashCode() * 31 + keywords.hashCode();
    }

    @Override
    public String toString() {
        return "KeywordGroupItem(title=" + title + ", keywords=" + keywords + ")";
    }
}
