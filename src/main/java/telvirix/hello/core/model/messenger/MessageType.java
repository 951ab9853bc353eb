package telvirix.hello.core.model.messenger;

import cn.EnumEntries;
import cn.EnumEntriesKt;

/**
 * Message kinds; the entries list is built once from values() in declaration order.
 */
public enum MessageType {
    TEXT,
    PHOTO,
    STICKER,
    GIPHY,
    UNSUPPORTED,
    TYPING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
