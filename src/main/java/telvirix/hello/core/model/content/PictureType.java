/*
 * Picture kinds PHOTO, GIF and VIDEO. getEntries returns one list made from values() at class
 * initialization.
 */
package telvirix.hello.core.model.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PictureType {

    PHOTO,
    GIF,
    VIDEO;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
