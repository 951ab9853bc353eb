/*
 * Pairs a source id with the FeedType it came from as a ListItem event; both values are fixed at
 * construction.
 */
package app.feed.events;

import androidx.annotation.NonNull;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class FeedSourceEvent implements ListItem {
    private final FeedType feedType;
    private final long sourceId;

    public FeedSourceEvent(long sourceId, @NonNull FeedType feedType) {
        // A null feedType throws here before any field is set; the reported parameter name is
        // "source".
        Intrinsics.checkNotNullParameter(feedType, "source");
        this.sourceId = sourceId;
        this.feedType = feedType;
    }

    public long getSourceId() {
        return this.sourceId;
    }

    @NonNull
    public FeedType getFeedType() {
        return this.feedType;
    }
}
