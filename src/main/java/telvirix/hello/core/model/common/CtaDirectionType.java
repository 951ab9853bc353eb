/*
 * Two call-to-action directions, UP and DOWN, with an entries list built once at class
 * initialization.
 */
package telvirix.hello.core.model.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CtaDirectionType {
    UP,
    DOWN;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private CtaDirectionType() {
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
