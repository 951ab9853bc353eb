/*
 * Immutable event payload holding a parent id, a content id and an optional guid, passed around as
 * a ListItem and read back only through its getters.
 */
package app.feed.events;

import androidx.annotation.Nullable;

import app.analytics.ListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommentEvent implements ListItem {

    @Nullable
    private final String guid;

    private final long parentId;

    private final long contentId;

    /**
     * Bit 4 of mask discards the passed guid and stores null, so CommentEvent(1, 2, "x", 4, null)
     * ends up with no guid.
     */
    public CommentEvent(long parentId, long contentId, String guid, int mask, DefaultConstructorMarker marker) {
        this(parentId, contentId, (mask & 4) != 0 ? null : guid);
    }

    public CommentEvent(long parentId, long contentId) {
        this(parentId, contentId, null);
    }

    public CommentEvent(long parentId, long contentId, @Nullable String guid) {
        this.parentId = parentId;
        this.contentId = contentId;
        this.guid = guid;
    }

    @Nullable
    public String getGuid() {
        return this.guid;
    }

    public long getParentId() {
        return this.parentId;
    }

    public long getContentId() {
        return this.contentId;
    }
}
