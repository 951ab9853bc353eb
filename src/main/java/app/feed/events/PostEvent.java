/*
 * Wraps one PostFeedItemModel as a ListItem event; a null post throws in the constructor, so
 * getPost returns the stored model.
 */
package app.feed.events;

import androidx.annotation.NonNull;

import telvirix.hello.core.model.feed.PostFeedItemModel;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PostEvent implements ListItem {

    @NonNull
    private final PostFeedItemModel post;

    public PostEvent(@NonNull PostFeedItemModel post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }

    @NonNull
    public PostFeedItemModel getPost() {
        return this.post;
    }
}
