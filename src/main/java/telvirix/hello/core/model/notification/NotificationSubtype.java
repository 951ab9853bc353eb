package telvirix.hello.core.model.notification;

import cn.EnumEntries;
import cn.EnumEntriesKt;

/**
 * Intents store these by name and read them back with valueOf, so renaming one breaks intents
 * already built.
 */
public enum NotificationSubtype {
    POST,
    COMMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
