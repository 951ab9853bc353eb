/*
 * Immutable item for a post embedded inside another post, built from a SharedPostModel by the
 * nested factory. The factory takes the author from the current profile when the ids match and
 * from the model's user otherwise, leaving it null when neither gives one. The constructor does no
 * null checks, so any reference field may be null, and equals, hashCode and toString handle nulls.
 * The media collage is computed lazily on first request and is left out of equality.
 */
package app.feed.item;

import telvirix.hello.core.model.content.caption.BaseCaptionChunk;
import telvirix.hello.core.model.feed.CommentSummaryModel;
import telvirix.hello.core.model.feed.PostMediaModel;
import telvirix.hello.core.model.feed.ReactionSummaryModel;
import telvirix.hello.core.model.feed.SharedPostModel;
import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.model.user.ProfileModel;
import telvirix.hello.core.model.user.UserModel;

import java.util.List;

import app.collage.CollageBuilder;
import app.friends3.Author;
import app.list.StableIdItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPostItem implements StableIdItem {
    /**
     * Single factory; the null marker only picks the public constructor.
     */
    public static final SharedPostItem.Factory factory = new SharedPostItem.Factory((DefaultConstructorMarker)null);
    public static final int MAX_MEDIA = 8;
    private final long id;
    /**
     * Boxed and nullable, unlike the primitive post id.
     */
    private final Long contentId;
    private final Author author;
    private final org.threeten.bp.LocalDateTime date;
    private final SimpleThreadModel thread;
    private final ReactionSummaryModel reactionSummary;
    private final CommentSummaryModel commentSummary;
    private final List<BaseCaptionChunk> contentText;
    private final List<PostMediaModel> media;
    private final boolean restricted;
    /**
     * Lazy delegate whose value is the collage built from media on the first getLazyMedia call.
     */
    private final Lazy lazyMedia$delegate;

    @Override
    public Long getStableId() {
        // The stable id is the boxed post id.
        return Long.valueOf(this.id);
    }

    public final long getId() {
        return this.id;
    }

    public final Author getAuthor() {
        return this.author;
    }

    public final org.threeten.bp.LocalDateTime getDate() {
        return this.date;
    }

    public final List<BaseCaptionChunk> getContentText() {
        return this.contentText;
    }

    /** The caption, under the name the post rows read it by. */
    public final List<BaseCaptionChunk> getContent() {
        return getContentText();
    }

    public final List<PostMediaModel> getMedia() {
        return this.media;
    }

    public final boolean isRestricted() {
        return this.restricted;
    }

    /**
     * Unlike PostItem, no argument is checked, so author, date and the lists may be null.
     */
    public SharedPostItem(long id, Long contentId, Author author, org.threeten.bp.LocalDateTime date, SimpleThreadModel thread, ReactionSummaryModel reactionSummary, CommentSummaryModel commentSummary, List contentText, List media, boolean restricted) {
        super();
        this.id = id;
        this.contentId = contentId;
        this.author = author;
        this.date = date;
        this.thread = thread;
        this.reactionSummary = reactionSummary;
        this.commentSummary = commentSummary;
        this.contentText = contentText;
        this.media = media;
        this.restricted = restricted;
        // Kotlin's lazy in its default mode runs the block once, under a lock, and caches the
        // result; getMedia resolves to this item's field.
        this.lazyMedia$delegate = LazyKt.lazy((Function0)(new Function0<CollageInfo>() {
            @Override
            public final CollageInfo invoke() {
                return CollageBuilder.INSTANCE
                        .computeCollageInfo(getMedia());
            }
        }));
    }

    public final CollageInfo getLazyMedia() {
        Lazy delegate = this.lazyMedia$delegate;
        return (CollageInfo)delegate.getValue();
    }

    @Override
    public int hashCode() {
        // Gives the same result as the usual 31-multiplier chain, written with a running hash:
        // each step adds the next field's hash, with null as 0, and multiplies by 31. The
        // restricted flag then adds 1 or 0 with no final multiply. Example: id 1, every reference
        // null and restricted true give 31^9 plus 1 in wrapping int arithmetic.
        int result = Long.hashCode(this.id);
        int hash = result * 31;
        result = this.contentId == null ? 0 : this.contentId.hashCode();
        hash = (hash + result) * 31;
        result = this.author == null ? 0 : this.author.hashCode();
        hash = (hash + result) * 31;
        result = this.date == null ? 0 : this.date.hashCode();
        hash = (hash + result) * 31;
        result = this.thread == null ? 0 : this.thread.hashCode();
        hash = (hash + result) * 31;
        result = this.reactionSummary == null ? 0 : this.reactionSummary.hashCode();
        hash = (hash + result) * 31;
        result = this.commentSummary == null ? 0 : this.commentSummary.hashCode();
        hash = (hash + result) * 31;
        result = this.contentText == null ? 0 : this.contentText.hashCode();
        hash = (hash + result) * 31;
        result = this.media == null ? 0 : this.media.hashCode();
        hash = (hash + result) * 31;
        result = this.restricted ? 1 : 0;
        return hash + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SharedPostItem)) {
            return false;
        } else {
            SharedPostItem rhs = (SharedPostItem)other;
            // Compares the fields in declaration order with null-tolerant equality and stops at
            // the first difference; the lazy collage is ignored.
            if (this.id != rhs.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentId, rhs.contentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.author, rhs.author)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, rhs.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thread, rhs.thread)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reactionSummary, rhs.reactionSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commentSummary, rhs.commentSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentText, rhs.contentText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.media, rhs.media)) {
                return false;
            } else {
                return this.restricted == rhs.restricted;
            }
        }
    }

    @Override
    public String toString() {
        return "SharedPostItem(id=" + this.id + ", contentId=" + this.contentId + ", author=" + this.author + ", date=" + this.date + ", thread=" + this.thread + ", reactionSummary=" + this.reactionSummary + ", commentSummary=" + this.commentSummary + ", contentText=" + this.contentText + ", media=" + this.media + ", restricted=" + this.restricted + ")";
    }

    public static final class Factory {
        /**
         * currentProfile may be null, and the model's author may also be null.
         */
        public final SharedPostItem fromModel(SharedPostModel model, ProfileModel currentProfile) {
            Intrinsics.checkNotNullParameter(model, "model");
            long id = model.getId();
            Long contentId = model.getContentId();
            UserModel postAuthor = model.getAuthor();
            Author author;
            // The current profile is used when it wrote the shared post
            if (Intrinsics.areEqual(postAuthor != null ? Long.valueOf(postAuthor.getId()) : null,
                    currentProfile != null ? Long.valueOf(currentProfile.getId()) : null)) {
                // Two nulls also count as equal, which lands here with no profile and leaves the
                // author null. Example: author id 5 with profile id 5 takes the profile, while
                // profile id 9 falls through to the user branch.
                if (currentProfile != null) {
                    author = Author.Companion.fromProfile(currentProfile);
                } else {
                    author = null;
                }
            } else {
                UserModel user = model.getAuthor();
                // With no author on the model and a non-null profile, the ids differ and the
                // author stays null.
                if (user != null) {
                    author = Author.Companion.fromUser(user);
                } else {
                    author = null;
                }
            }

            org.threeten.bp.LocalDateTime created = model.getCreated();
            SimpleThreadModel thread = model.getThread();
            ReactionSummaryModel impressions = model.getImpressions();
            CommentSummaryModel comments = model.getComments();
            List<BaseCaptionChunk> captionChunks = model.getCaptionChunks();
            List<PostMediaModel> media = model.getMedia();
            boolean restricted = model.getRestricted();
            // Every value is passed on as the model gives it; nothing is defaulted here.
            return new SharedPostItem(id, contentId, author, created, thread, impressions, comments, captionChunks, media, restricted);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
