/*
 * Defines the kinds of row a feed list can show, as value-style subclasses of one abstract base.
 * Comment rows and MyComment rows wrap a CommentItem and carry click callbacks. Post and MyPost
 * wrap a PostItem. Profile and the three FourDots variants wrap a ProfileModel, and the
 * private-thread variant adds a thread id. Each subclass rejects null references in its
 * constructor and defines equals, hashCode and toString over all of its fields. Two rows are
 * therefore equal only when their data and their callback objects are equal.
 */
package app.feed3;

import app.feed.item.CommentItem;

import app.feed.item.PostItem;

import telvirix.hello.core.model.user.ProfileModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeedItem {

    /**
     * A comment by someone else in a thread. It carries four callbacks (reply, hide, unhide,
     * block) and the thread author's id, which a long keeps from being null.
     */
    public static final class Comment extends FeedItem {
        private final CommentItem item;
        private final Function0 onBlockUserClick;
        private final Function0 onHideCommentClick;
        private final Function0 onReplyClick;
        private final Function0 onUnhideCommentClick;
        private final long threadAuthorId;

        /**
         * Every reference argument is checked for null before any field is assigned. A failed
         * check leaves no partly built object.
         */
        public Comment(CommentItem commentItem, long threadAuthorId, Function0 onReplyClick, Function0 onHideCommentClick, Function0 onUnhideCommentClick, Function0 onBlockUserClick) {
            super(null);
            Intrinsics.checkNotNullParameter(commentItem, "item");
            Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
            Intrinsics.checkNotNullParameter(onHideCommentClick, "onHideCommentClick");
            Intrinsics.checkNotNullParameter(onUnhideCommentClick, "onUnhideCommentClick");
            Intrinsics.checkNotNullParameter(onBlockUserClick, "onBlockUserClick");
            this.item = commentItem;
            this.threadAuthorId = threadAuthorId;
            this.onReplyClick = onReplyClick;
            this.onHideCommentClick = onHideCommentClick;
            this.onUnhideCommentClick = onUnhideCommentClick;
            this.onBlockUserClick = onBlockUserClick;
        }

        public final CommentItem getItem() {
            return this.item;
        }

        public final long getThreadAuthorId() {
            return this.threadAuthorId;
        }

        public final Function0 getOnBlockUserClick() {
            return this.onBlockUserClick;
        }

        public final Function0 getOnHideCommentClick() {
            return this.onHideCommentClick;
        }

        public final Function0 getOnReplyClick() {
            return this.onReplyClick;
        }

        public final Function0 getOnUnhideCommentClick() {
            return this.onUnhideCommentClick;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Comment)) {
                return false;
            }
            Comment comment = (Comment) obj;
            // Fields are compared in declaration order and stop at the first difference. The
            // Function0 callbacks are compared with their own equals, so two lambdas created
            // separately usually compare unequal even when the comment item is the same.
            return Intrinsics.areEqual(this.item, comment.item) && this.threadAuthorId == comment.threadAuthorId && Intrinsics.areEqual(this.onReplyClick, comment.onReplyClick) && Intrinsics.areEqual(this.onHideCommentClick, comment.onHideCommentClick) && Intrinsics.areEqual(this.onUnhideCommentClick, comment.onUnhideCommentClick) && Intrinsics.areEqual(this.onBlockUserClick, comment.onBlockUserClick);
        }

        public int hashCode() {
            // Uses the standard 31-multiplier scheme over the six fields, in the same order as
            // equals, so equal objects give equal hashes. Long.hashCode folds the id's high and
            // low 32 bits together.
            return (((((((((this.item.hashCode() * 31) + Long.hashCode(this.threadAuthorId)) * 31) + this.onReplyClick.hashCode()) * 31) + this.onHideCommentClick.hashCode()) * 31) + this.onUnhideCommentClick.hashCode()) * 31) + this.onBlockUserClick.hashCode();
        }

        public String toString() {
            CommentItem commentItem = this.item;
            long authorId = this.threadAuthorId;
            Function0 replyClick = this.onReplyClick;
            Function0 hideCommentClick = this.onHideCommentClick;
            Function0 unhideCommentClick = this.onUnhideCommentClick;
            Function0 blockUserClick = this.onBlockUserClick;
            return "Comment(item=" + commentItem + ", threadAuthorId=" + authorId + ", onReplyClick=" + replyClick + ", onHideCommentClick=" + hideCommentClick + ", onUnhideCommentClick=" + unhideCommentClick + ", onBlockUserClick=" + blockUserClick + ')';
        }
    }

    /**
     * Wraps only a profile, with no thread id. Equality depends on the profile alone.
     */
    public static final class FourDots extends FeedItem {
        private final ProfileModel item;

        public FourDots(ProfileModel profileModel) {
            super(null);
            Intrinsics.checkNotNullParameter(profileModel, "item");
            this.item = profileModel;
        }

        public final ProfileModel getItem() {
            return this.item;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // An instanceof check against this exact final class, so a FourDots never equals a
            // FourDotsFriendsThread wrapping the same profile.
            return (obj instanceof FourDots) && Intrinsics.areEqual(this.item, ((FourDots) obj).item);
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        public String toString() {
            return "FourDots(item=" + this.item + ')';
        }
    }

    /**
     * Same shape as FourDots but a distinct type. Code that branches on the subclass can tell the
     * two apart even though their fields match.
     */
    public static final class FourDotsFriendsThread extends FeedItem {
        private final ProfileModel item;

        public FourDotsFriendsThread(ProfileModel profileModel) {
            super(null);
            Intrinsics.checkNotNullParameter(profileModel, "item");
            this.item = profileModel;
        }

        public final ProfileModel getItem() {
            return this.item;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FourDotsFriendsThread) && Intrinsics.areEqual(this.item, ((FourDotsFriendsThread) obj).item);
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        public String toString() {
            return "FourDotsFriendsThread(item=" + this.item + ')';
        }
    }

    /**
     * The only profile-based row that also carries a thread id. Two rows for the same profile but
     * different threads are unequal.
     */
    public static final class FourDotsPrivateThread extends FeedItem {
        private final ProfileModel item;
        private final long threadId;

        public FourDotsPrivateThread(ProfileModel profileModel, long threadId) {
            super(null);
            Intrinsics.checkNotNullParameter(profileModel, "item");
            this.item = profileModel;
            this.threadId = threadId;
        }

        public final ProfileModel getItem() {
            return this.item;
        }

        public final long getThreadId() {
            return this.threadId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FourDotsPrivateThread)) {
                return false;
            }
            FourDotsPrivateThread fourDotsPrivateThread = (FourDotsPrivateThread) obj;
            return Intrinsics.areEqual(this.item, fourDotsPrivateThread.item) && this.threadId == fourDotsPrivateThread.threadId;
        }

        public int hashCode() {
            // For example, with a profile hash of 1 and threadId 5, this gives 1 * 31 +
            // Long.hashCode(5), which is 36.
            return (this.item.hashCode() * 31) + Long.hashCode(this.threadId);
        }

        public String toString() {
            ProfileModel profileModel = this.item;
            long id = this.threadId;
            return "FourDotsPrivateThread(item=" + profileModel + ", threadId=" + id + ')';
        }
    }

    /**
     * A comment by the current user. It keeps only the reply callback, unlike Comment, which also
     * has hide, unhide and block callbacks and the author id.
     */
    public static final class MyComment extends FeedItem {
        private final CommentItem item;
        private final Function0 onReplyClick;

        public MyComment(CommentItem commentItem, Function0 onReplyClick) {
            super(null);
            Intrinsics.checkNotNullParameter(commentItem, "item");
            Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
            this.item = commentItem;
            this.onReplyClick = onReplyClick;
        }

        public final CommentItem getItem() {
            return this.item;
        }

        public final Function0 getOnReplyClick() {
            return this.onReplyClick;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyComment)) {
                return false;
            }
            MyComment myComment = (MyComment) obj;
            // Like Comment, equality includes the callback object, so a new lambda for the same
            // item makes the row unequal.
            return Intrinsics.areEqual(this.item, myComment.item) && Intrinsics.areEqual(this.onReplyClick, myComment.onReplyClick);
        }

        public int hashCode() {
            return (this.item.hashCode() * 31) + this.onReplyClick.hashCode();
        }

        public String toString() {
            CommentItem commentItem = this.item;
            Function0 replyClick = this.onReplyClick;
            return "MyComment(item=" + commentItem + ", onReplyClick=" + replyClick + ')';
        }
    }

    /**
     * A post by the current user. It has no profile-feed flag, unlike Post.
     */
    public static final class MyPost extends FeedItem {
        private final PostItem item;

        public MyPost(PostItem postItem) {
            super(null);
            Intrinsics.checkNotNullParameter(postItem, "item");
            this.item = postItem;
        }

        public final PostItem getItem() {
            return this.item;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof MyPost) && Intrinsics.areEqual(this.item, ((MyPost) obj).item);
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        public String toString() {
            return "MyPost(item=" + this.item + ')';
        }
    }

    /**
     * A post plus a flag saying whether the row appears on a profile feed. Rows for the same post
     * with different flags are unequal.
     */
    public static final class Post extends FeedItem {
        private final boolean isProfileFeed;
        private final PostItem item;

        public Post(PostItem postItem, boolean isProfileFeed) {
            super(null);
            Intrinsics.checkNotNullParameter(postItem, "item");
            this.item = postItem;
            this.isProfileFeed = isProfileFeed;
        }

        /**
         * The mask form of the constructor. When bit 2 of mask is set, the passed flag is ignored
         * and false is used. For example, mask 2 with isProfileFeed true gives false, while mask 0
         * keeps true.
         */
        public Post(PostItem postItem, boolean isProfileFeed, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(postItem, (mask & 2) != 0 ? false : isProfileFeed);
        }

        /**
         * Shortcut for a post that is not on a profile feed.
         */
        public Post(PostItem postItem) {
            this(postItem, false);
        }

        public final PostItem getItem() {
            return this.item;
        }

        public final boolean isProfileFeed() {
            return this.isProfileFeed;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Post)) {
                return false;
            }
            Post post = (Post) obj;
            return Intrinsics.areEqual(this.item, post.item) && this.isProfileFeed == post.isProfileFeed;
        }

        public int hashCode() {
            int hashCode = this.item.hashCode() * 31;
            boolean profileFeed = this.isProfileFeed;
            // The flag adds 1 or 0 after the item hash is multiplied by 31. A post whose hash is
            // 10 gives 311 when the flag is set and 310 when it is not.
            return hashCode + (profileFeed ? 1 : 0);
        }

        public String toString() {
            PostItem postItem = this.item;
            boolean profileFeed = this.isProfileFeed;
            return "Post(item=" + postItem + ", isProfileFeed=" + profileFeed + ')';
        }
    }

    /**
     * A profile row. Equality and hash depend only on the wrapped profile.
     */
    public static final class Profile extends FeedItem {
        private final ProfileModel item;

        public Profile(ProfileModel profileModel) {
            super(null);
            Intrinsics.checkNotNullParameter(profileModel, "item");
            this.item = profileModel;
        }

        public final ProfileModel getItem() {
            return this.item;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Profile) && Intrinsics.areEqual(this.item, ((Profile) obj).item);
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        public String toString() {
            return "Profile(item=" + this.item + ')';
        }
    }

    private FeedItem() {
    }

    public FeedItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
