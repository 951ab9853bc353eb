/*
 * Two account kinds, EMAIL and PHONE, also offered through getEntries as an EnumEntries list
 * created once from values().
 */
package telvirix.hello.core.model.provisioning;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthAccountsType {
    EMAIL,

    PHONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
