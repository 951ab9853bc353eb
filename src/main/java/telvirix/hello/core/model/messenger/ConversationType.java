/*
 * Conversation kinds PRIVATE and GROUP; getEntries returns one shared list of them, built once in
 * declaration order.
 */
package telvirix.hello.core.model.messenger;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConversationType {
    PRIVATE,
    GROUP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
