/*
 * Fixed set of five tabs. getEntries returns an EnumEntries list built once from values(), in
 * declaration order.
 */
package telvirix.hello.core.ui.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationTab {
    FEED, EXPLORE, CAMERA, ACTIVITY, PROFILE;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
