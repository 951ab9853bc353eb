/*
 * Contract for persisting the flash mode, one of AUTO, ON and OFF.
 */
package app.prefs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface FlashSettings {

    public static enum FlashMode {
		AUTO, ON, OFF;

		/**
		 * Built once from values() and returned by getEntries in declaration order.
		 */
		private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

		public static EnumEntries getEntries() {
			return $ENTRIES;
		}
	}

    public void setMode(FlashMode value);
    public FlashMode getMode();
}
