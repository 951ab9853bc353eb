/*
 * Four fixed constants, with a Kotlin EnumEntries list built once from values() and returned by
 * getEntries.
 */
package profile2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionAction {
    ADD,

    PENDING,

    ACCEPT,

    NOTHING;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
