package app.feed.events;

import androidx.annotation.NonNull;

import cn.EnumEntries;
import cn.EnumEntriesKt;

public enum FeedType {
    MAIN_FEED,
    THREAD_FEED,
    COMMENTS;

    @NonNull
    public static EnumEntries<FeedType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries returns the same instance every time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());
}
