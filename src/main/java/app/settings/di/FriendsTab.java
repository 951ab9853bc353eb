/*
 * Two tabs, friend requests and threads; getEntries returns an entries list built once from
 * values().
 */
package app.settings.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FriendsTab {
    FRIEND_REQUESTS,
    THREADS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FriendsTab> getEntries() {
        return $ENTRIES;
    }
}
