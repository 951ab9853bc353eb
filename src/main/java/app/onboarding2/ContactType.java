/*
 * Two contact kinds, phone and email; getEntries returns a read-only list of both, built once.
 */
package app.onboarding2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactType {
    PHONE,
    EMAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
