package app.feed.ui;

import functions.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the six callbacks used by comment rows so they can be passed around as one object.
 */
public final class CommentListeners {

    private final ActionCallback commentClick;
    private final ActionCallback commentLongClick;
    private final ActionCallback avatarClick;
    private final ActionCallback mentionClick;
    private final ActionCallback replyClick;
    private final ActionCallback urlClick;

    /**
     * All six are required: a null throws before any field is set, so a constructed instance never
     * lacks a callback. The getters return the stored references unchanged.
     */
    public CommentListeners(ActionCallback commentClick, ActionCallback commentLongClick, ActionCallback avatarClick, ActionCallback mentionClick, ActionCallback replyClick, ActionCallback urlClick) {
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

    public final ActionCallback getCommentClick() {
        return this.commentClick;
    }

    public final ActionCallback getCommentLongClick() {
        return this.commentLongClick;
    }

    public final ActionCallback getAvatarClick() {
        return this.avatarClick;
    }

    public final ActionCallback getMentionClick() {
        return this.mentionClick;
    }

    public final ActionCallback getReplyClick() {
        return this.replyClick;
    }

    public final ActionCallback getUrlClick() {
        return this.urlClick;
    }
}
