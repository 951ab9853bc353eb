package app.explore;

import cn.EnumEntries;
import cn.EnumEntriesKt;

public enum CardSize {
    SMALL,
    MEDIUM,
    LARGE;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
