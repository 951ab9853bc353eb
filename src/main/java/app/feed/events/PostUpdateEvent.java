/*
 * Carries a post model together with its guid and a highlight flag as a ListItem event; all three
 * are fixed at construction and read back through getters.
 */
package app.feed.events;

import androidx.annotation.NonNull;

import telvirix.hello.core.model.feed.PostFeedItemModel;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PostUpdateEvent implements ListItem {
    private final boolean highlighted;

    @NonNull
    private final String guid;

    @NonNull
    private final PostFeedItemModel post;

    public PostUpdateEvent(@NonNull String guid, @NonNull PostFeedItemModel post, boolean highlighted) {
        // guid is checked before post, so a call with both null reports guid first; highlighted is
        // a primitive and needs no check.
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(post, "post");
        this.guid = guid;
        this.post = post;
        this.highlighted = highlighted;
    }

    @NonNull
    public String getGuid() {
        return this.guid;
    }

    @NonNull
    public PostFeedItemModel getPost() {
        return this.post;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }
}
