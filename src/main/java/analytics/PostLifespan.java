/*
 * Post lifespan choices; PostAnalytics.postCreate reports the chosen constant by its name()
 * string.
 */
package analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PostLifespan {
    FOREVER,
    WEEK,
    DAY,
    MINUTE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
