/*
 * Three repeat choices, FOREVER, WEEK and DAY; getEntries returns a list of them, built once in
 * declaration order.
 */
package app.postcreate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum RepeatMode {
    FOREVER,
    WEEK,
    DAY;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
