/*
 * Names the five frame kinds; the serializer writes name() verbatim as a frame's first line.
 */
package app.realtime;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Command {
    CONNECT,
    SUBSCRIBE,
    UNSUBSCRIBE,
    MESSAGE,
    ACK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
