/*
 * Wraps one post id as a ListItem event; the value is fixed at construction.
 */
package app.feed.events;

import app.analytics.ListItem;

public final class FeedItemIdEvent implements ListItem {
    private final long postId;

    public FeedItemIdEvent(long postId) {
        this.postId = postId;
    }

    public long getPostId() {
        return this.postId;
    }
}
