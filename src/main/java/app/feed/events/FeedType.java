/*
 * Lists the three feed kinds and exposes them as an EnumEntries list, built once from values() and
 * then reused.
 */
package app.feed.events;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedType {
    MAIN_FEED,
    THREAD_FEED,
    COMMENTS;

    @NonNull
    public static EnumEntries<FeedType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
