/*
 * Four entry points, exposed in declaration order through a cached EnumEntries list from
 * getEntries().
 */
package analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreateEntryPoint {
    ONBOARDING,
    PICKER,
    EXPLORE,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
