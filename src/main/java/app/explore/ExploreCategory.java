/*
 * Immutable list entry for one explore category: an optional title, a badge flag, its threads and
 * a card size. equals and hashCode cover all four fields. getStableId uses only the title, so two
 * categories with the same title share an id even when their threads or size differ.
 * copyWithDefaults backs Kotlin-style copy with default arguments: each set bit in mask keeps the
 * existing field instead of the passed value.
 */
package app.explore;

import java.util.List;

import app.analytics.ListItem;
import app.list.StableIdItem;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreCategory implements StableIdItem, ListItem {
    private final CardSize cardSize;
    private final boolean showBadge;
    private final List threads;
    private final String title;

    /**
     * threads and cardSize must be non-null; title may be null, and getStableId, equals, hashCode
     * and toString all handle that case.
     */
    public ExploreCategory(String title, boolean showBadge, List threads, CardSize cardSize) {
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(cardSize, "cardSize");
        this.title = title;
        this.showBadge = showBadge;
        this.threads = threads;
        this.cardSize = cardSize;
    }

    /**
     * Bits 1, 2, 4 and 8 select title, showBadge, threads and cardSize. For example, mask 5 keeps
     * the current title and threads and takes showBadge and cardSize from the arguments. marker is
     * not read.
     */
    public static ExploreCategory copyWithDefaults(ExploreCategory category, String title, boolean showBadge, List threads, CardSize cardSize, int mask, Object marker) {
        return category.copy((mask & 1) != 0 ? category.title : title, (mask & 2) != 0 ? category.showBadge : showBadge, (mask & 4) != 0 ? category.threads : threads, (mask & 8) != 0 ? category.cardSize : cardSize);
    }

    @Override
    public Long getStableId() {
        String str = this.title;
        // A null title yields id 0. The int hash is widened to Long, so ids can be negative, and
        // different titles whose hashes collide get the same id.
        return Long.valueOf(str != null ? str.hashCode() : 0);
    }

    /**
     * Repeats the non-null checks because copy can be called directly, without going through
     * copyWithDefaults.
     */
    public final ExploreCategory copy(String title, boolean showBadge, List threads, CardSize cardSize) {
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(cardSize, "cardSize");
        return new ExploreCategory(title, showBadge, threads, cardSize);
    }

    public final CardSize getCardSize() {
        return this.cardSize;
    }

    public final boolean getShowBadge() {
        return this.showBadge;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExploreCategory)) {
            return false;
        }
        ExploreCategory exploreCategory = (ExploreCategory) other;
        // Titles compare null-safely, threads by List.equals, and cardSize by identity, which is
        // sufficient for enum constants.
        if (!Intrinsics.areEqual(this.title, exploreCategory.title) || this.showBadge != exploreCategory.showBadge || !Intrinsics.areEqual(this.threads, exploreCategory.threads) || this.cardSize != exploreCategory.cardSize) {
            return false;
        }
        return true;
    }

    public final List<ThreadItem> getThreads() {
        return this.threads;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        String str = this.title;
        // Standard 31-multiplier combination in the order title, showBadge, threads, cardSize. A
        // null title counts as 0 and the badge as 1 or 0, matching the fields that equals
        // compares.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.showBadge ? 1 : 0)) * 31;
        List list = this.threads;
        return ((hashCode + list.hashCode()) * 31) + this.cardSize.hashCode();
    }

    public String toString() {
        String str = this.title;
        boolean z = this.showBadge;
        List list = this.threads;
        CardSize cardSize = this.cardSize;
        return "ExploreCategory(title=" + str + ", showBadge=" + z + ", threads=" + list + ", cardSize=" + cardSize + ")";
    }
}
