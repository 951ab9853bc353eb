package telvirix.hello.core.model.messenger;

import cn.EnumEntries;
import cn.EnumEntriesKt;

/**
 * Conversation kinds; the entries list is built once from values() in declaration order.
 */
public enum ConversationType {
    PRIVATE,
    GROUP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
