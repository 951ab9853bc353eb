/*
 * Tabs a TabDelegate can be built for; the tab picks the row layout and goes into permission-click
 * events.
 */
package app.contacts.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TabType {
   TRUE,
   CONTACTS,
   INVITE;

   private static final EnumEntries<TabType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<TabType> getEntries() {
      return TabType.$ENTRIES;
   }
}
