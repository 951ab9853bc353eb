package telvirix.hello.core.model.feed;

import cn.EnumEntries;
import cn.EnumEntriesKt;

/**
 * Media kinds of a feed item; the entries list is built once at class initialisation.
 */
public enum MediaType {
    PHOTO,
    VIDEO,
    GIF,
    URL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
