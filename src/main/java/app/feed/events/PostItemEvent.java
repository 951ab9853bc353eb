package app.feed.events;

import telvirix.hello.core.model.feed.PostFeedItemModel;

import app.analytics.ListItem;

import jn.Intrinsics;

public final class PostItemEvent implements ListItem {
    private final PostFeedItemModel post;

    /**
     * Same payload as PostEvent, but the parameter and getter carry no nullability annotation.
     */
    public PostItemEvent(PostFeedItemModel postFeedItemModel) {
        Intrinsics.g(postFeedItemModel, "postFeedItemModel");
        this.post = postFeedItemModel;
    }

    public PostFeedItemModel getPost() {
        return this.post;
    }
}
