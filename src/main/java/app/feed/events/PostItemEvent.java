/*
 * Wraps a PostFeedItemModel as a ListItem event; the constructor parameter has no annotation, but
 * the Kotlin null check still rejects null before storing it.
 */
package app.feed.events;

import telvirix.hello.core.model.feed.PostFeedItemModel;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PostItemEvent implements ListItem {
    private final PostFeedItemModel post;

    public PostItemEvent(PostFeedItemModel postFeedItemModel) {
        Intrinsics.checkNotNullParameter(postFeedItemModel, "postFeedItemModel");
        this.post = postFeedItemModel;
    }

    public PostFeedItemModel getPost() {
        return this.post;
    }
}
