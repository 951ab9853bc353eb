/*
 * Notification subtypes POST and COMMENT; getEntries returns one shared list of them, built once
 * in declaration order.
 */
package telvirix.hello.core.model.notification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationSubtype {
    POST,
    COMMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
