package profile2;

import cn.a_2;
import cn.b_2;

public enum SelectionAction {
    ADD,

    PENDING,

    ACCEPT,

    NOTHING;

    /**
     * values() copies the array on every call, so the entries are computed once here.
     */
    private static final a_2 ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
