package telvirix.hello.core.model.feed;

import cn.EnumEntries;
import cn.EnumEntriesKt;

/**
 * Feed item kinds returned by BaseFeedItemModel.getType; entries follow declaration order.
 */
public enum FeedItemType {
    POST,
    CTA,
    THREAD,
    COMMENT,
    REACTION,
    NOTIFICATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
