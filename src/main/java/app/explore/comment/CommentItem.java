/*
 * List entry wrapping one CommentFeedItemModel. The constructor rejects a null comment, and
 * getComment returns the instance that was passed in. It implements ListItem but not StableIdItem.
 */
package app.explore.comment;

import telvirix.hello.core.model.feed.CommentFeedItemModel;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItem implements ListItem {
    private final CommentFeedItemModel comment;

    public CommentItem(CommentFeedItemModel comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
    }

    public final CommentFeedItemModel getComment() {
        return this.comment;
    }
}
