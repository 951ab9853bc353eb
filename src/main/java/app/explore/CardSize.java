/*
 * Three card sizes that an ExploreCategory carries; getEntries returns the entry list built once
 * from values().
 */
package app.explore;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardSize {
    SMALL,
    MEDIUM,
    LARGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
