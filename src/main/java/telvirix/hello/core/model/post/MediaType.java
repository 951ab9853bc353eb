/*
 * Three constant values, PHOTO, VIDEO and GIF, also exposed as one Kotlin EnumEntries list built
 * once from values().
 */
package telvirix.hello.core.model.post;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaType {
    PHOTO,
    VIDEO,
    GIF;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
