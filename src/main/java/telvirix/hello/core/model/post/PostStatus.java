/*
 * Three status constants, OK first, returned in declaration order by getEntries from an
 * EnumEntries list built once at class load.
 */
package telvirix.hello.core.model.post;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PostStatus {
    OK,
    PROCESSING,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
