/*
 * Holds six click callbacks for comment rows, each fixed at construction and required to be
 * non-null; the class only stores them and returns them through getters. CommentAdapter hands one
 * instance to PostDelegate, the only receiver in this code, so which getter is called for which
 * gesture is decided there.
 */
package app.feed.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CommentListeners {

    private final Function1 commentClick;
    private final Function1 commentLongClick;
    private final Function1 avatarClick;
    private final Function1 mentionClick;
    private final Function1 replyClick;
    private final Function1 urlClick;

    /**
     * Passing null for any callback throws before any field is set, so every getter returns a
     * non-null function.
     */
    public CommentListeners(Function1 commentClick, Function1 commentLongClick, Function1 avatarClick, Function1 mentionClick, Function1 replyClick, Function1 urlClick) {
        Intrinsics.checkNotNullParameter(commentClick, "commentClick");
        Intrinsics.checkNotNullParameter(commentLongClick, "commentLongClick");
        Intrinsics.checkNotNullParameter(avatarClick, "avatarClick");
        Intrinsics.checkNotNullParameter(mentionClick, "mentionClick");
        Intrinsics.checkNotNullParameter(replyClick, "replyClick");
        Intrinsics.checkNotNullParameter(urlClick, "urlClick");
        this.commentClick = commentClick;
        this.commentLongClick = commentLongClick;
        this.avatarClick = avatarClick;
        this.mentionClick = mentionClick;
        this.replyClick = replyClick;
        this.urlClick = urlClick;
    }

    public final Function1 getCommentClick() {
        return this.commentClick;
    }

    public final Function1 getCommentLongClick() {
        return this.commentLongClick;
    }

    public final Function1 getAvatarClick() {
        return this.avatarClick;
    }

    public final Function1 getMentionClick() {
        return this.mentionClick;
    }

    public final Function1 getReplyClick() {
        return this.replyClick;
    }

    public final Function1 getUrlClick() {
        return this.urlClick;
    }
}
