/*
 * Feed item kinds POST, CTA, THREAD, COMMENT, REACTION and NOTIFICATION; getEntries returns one
 * shared list built once in declaration order.
 */
package telvirix.hello.core.model.feed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedItemType {
    POST,
    CTA,
    THREAD,
    COMMENT,
    REACTION,
    NOTIFICATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
