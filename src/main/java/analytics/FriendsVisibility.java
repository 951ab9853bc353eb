/*
 * Four friend-request visibility choices; SettingsAnalytics puts the constant itself, not its
 * name, into the visibility event.
 */
package analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FriendsVisibility {
    SNOOZE,
    ANYONE,
    FRIENDS_OF_FRIENDS,
    NO_ONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
