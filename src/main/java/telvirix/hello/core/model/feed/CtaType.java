/*
 * Call-to-action kinds, from BECOME_FRIENDS to START_SURVEY; getEntries returns one shared list of
 * them, built once in declaration order.
 */
package telvirix.hello.core.model.feed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CtaType {
    BECOME_FRIENDS,
    FIND_FRIENDS,
    SHOW_PERSON_POSTS,
    FETCH_MORE,
    START_SURVEY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
