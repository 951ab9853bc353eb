/*
 * Caption kinds TEXT, MENTION and LINK; getEntries returns one shared list of them, built once in
 * declaration order.
 */
package telvirix.hello.core.model.content.caption;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaptionType {
    TEXT,
    MENTION,
    LINK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
