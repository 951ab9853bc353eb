/*
 * Five relation states from NOT_FRIEND to MYSELF, whose EnumEntries list is built once at class
 * load and returned by getEntries on every call.
 */
package telvirix.hello.core.model.user;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PersonRelationStatus {
    NOT_FRIEND,
    FRIEND,
    WAITING,
    REQUIRED,
    MYSELF;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
