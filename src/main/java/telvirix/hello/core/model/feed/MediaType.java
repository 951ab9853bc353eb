/*
 * Media kinds PHOTO, VIDEO, GIF and URL; getEntries returns one shared list built once in
 * declaration order.
 */
package telvirix.hello.core.model.feed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaType {
    PHOTO,
    VIDEO,
    GIF,
    URL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
