/*
 * Immutable list item that pairs a keyword with a count. Its stable id is the keyword's hash,
 * while equality and the hash use both fields, so a new count for the same keyword keeps the id
 * but compares unequal.
 */
package keywords.stats;

import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

public final class KeywordStatItem implements StableIdItem {
    private final String keyword;
    private final int number;

    public KeywordStatItem(String keyword, int number) {
        // A null keyword is rejected here, because the stable id and the hash both call methods on
        // it.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.keyword = keyword;
        this.number = number;
    }

    @Override
    public Long getStableId() {
        return Long.valueOf(this.keyword.hashCode());
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final int getNumber() {
        return this.number;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeywordStatItem)) {
            return false;
        }
        KeywordStatItem keywordStatItem = (KeywordStatItem) other;
        if (!Intrinsics.areEqual(this.keyword, keywordStatItem.keyword)) {
            return false;
        }
        if (this.number != keywordStatItem.number) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: with keyword hash h and number 343 the result is h*31 + 343, since
        // Integer.hashCode returns the value itself.
        return (this.keyword.hashCode() * 31) + Integer.hashCode(this.number);
    }

    public String toString() {
        return "KeywordStatItem(keyword=" + this.keyword + ", number=" + this.number + ")";
    }
}
