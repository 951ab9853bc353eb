/*
 * Two outcomes, SUBMITTED or DECLINED, with getEntries returning the same EnumEntries list built
 * once from values().
 */
package telvirix.hello.core.model.thread;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubmitStatus {
    SUBMITTED,

    DECLINED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
