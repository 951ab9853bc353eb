/*
 * Carries the PostFeedItemModel of a post as a ListItem event of its own type; a null post throws
 * in the constructor before the field is set.
 */
package app.feed.events;

import androidx.annotation.NonNull;

import telvirix.hello.core.model.feed.PostFeedItemModel;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PostHiddenEvent implements ListItem {
    private final PostFeedItemModel post;

    public PostHiddenEvent(@NonNull PostFeedItemModel post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }

    @NonNull
    public PostFeedItemModel getPost() {
        return this.post;
    }
}
