/*
 * Seven content kinds, from BLANK to URL. getEntries returns a list created from values() when the
 * class initializes.
 */
package telvirix.hello.core.model.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    BLANK,
    PHOTO,
    VIDEO,
    COMPOSITE,
    EMOJI,
    GIF,
    URL;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private ContentType() {
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
