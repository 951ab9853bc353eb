/*
 * Five report categories ending with OTHER, exposed through getEntries as an EnumEntries list that
 * is built once when the class loads.
 */
package telvirix.hello.core.model.report;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportCategoryType {
    PERSONAL_HARASSMENT,

    SEXUAL,

    VIOLENCE_HATE_ILLEGAL,

    SPAM_MISINFORMATION,

    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
