package app.feed.events;

import app.analytics.ListItem;

/**
 * A pending post's upload has settled; internalId is the pending post's own id (PendingPostModel).
 */
public final class PostUploadEvent implements ListItem {
    private final String internalId;

    public PostUploadEvent(String internalId) {
        this.internalId = internalId;
    }

    public String getInternalId() {
        return this.internalId;
    }
}
