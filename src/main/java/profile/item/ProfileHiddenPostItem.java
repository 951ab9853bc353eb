/*
 * An immutable profile list entry for a hidden post, holding the post id, author, creation time
 * and an optional thread. The companion builds it from a PostFeedItemModel and picks where the
 * author comes from. When a viewer profile is given and its id matches the post author's id, the
 * author is built from that profile. Otherwise it is built from the feed model's author. The
 * static create(model) passes no profile, so it always takes the feed-author branch.
 */
package profile.item;

import org.threeten.bp.LocalDateTime;

import app.friends3.Author;

import telvirix.hello.core.model.feed.PostFeedItemModel;
import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.model.user.ProfileModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

public final class ProfileHiddenPostItem implements StableIdItem {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int SPAN_SIZE = 8;
    /**
     * This id serves both as the stable id and as the value returned by getPostId.
     */
    private final long id;

    private final Author author;

    private final LocalDateTime date;

    /**
     * The thread may be null; equals compares it with null-aware equality, and hashCode counts a
     * null thread as 0.
     */
    private final SimpleThreadModel thread;

    public ProfileHiddenPostItem(long id, Author author, LocalDateTime date, SimpleThreadModel thread) {
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.author = author;
        this.date = date;
        this.thread = thread;
    }

    @Override
    public Long getStableId() {
        return Long.valueOf(this.id);
    }

    public final Author getAuthor() {
        return this.author;
    }

    public final LocalDateTime getDate() {
        return this.date;
    }

    public final long getPostId() {
        return this.id;
    }

    public final SimpleThreadModel getThread() {
        return this.thread;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileHiddenPostItem)) {
            return false;
        }
        ProfileHiddenPostItem profileHiddenPostItem = (ProfileHiddenPostItem) other;
        if (this.id != profileHiddenPostItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, profileHiddenPostItem.author)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.date, profileHiddenPostItem.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.thread, profileHiddenPostItem.thread);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        // The hash chains 31-multipliers over id, author, date and then thread, with a null thread
        // contributing 0.
        return (((((result * 31) + this.author.hashCode()) * 31) + this.date.hashCode()) * 31) + (this.thread == null ? 0 : this.thread.hashCode());
    }

    @Override
    public String toString() {
        long j = this.id;
        Author author = this.author;
        LocalDateTime dateTime = this.date;
        SimpleThreadModel simpleThreadModel = this.thread;
        return "ProfileHiddenPostItem(id=" + j + ", author=" + author + ", date=" + dateTime + ", thread=" + simpleThreadModel + ")";
    }

    public static ProfileHiddenPostItem create(PostFeedItemModel model) {
        return Companion.create(model, null);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * This is a Kotlin default-argument bridge. Bit 2 of the mask marks myProfile as omitted,
         * so a mask of 2 replaces any passed profile with null, while a mask of 0 passes it
         * through. The last argument is ignored.
         */
        public static ProfileHiddenPostItem createDefault(Companion companion, PostFeedItemModel postFeedItemModel, ProfileModel profileModel, int i, Object obj) {
            if ((i & 2) != 0) {
                profileModel = null;
            }
            return companion.create(postFeedItemModel, profileModel);
        }

        private Companion() {
        }

        /**
         * A null myProfile skips the id comparison entirely. For example, a viewer id of 42 with a
         * post author id of 42 uses fromProfile, while an author id of 43 uses fromAuthor.
         */
        public final ProfileHiddenPostItem create(PostFeedItemModel model, ProfileModel myProfile) {
            Intrinsics.checkNotNullParameter(model, "model");
            // The current profile stands in as author for the user's own posts.
            return new ProfileHiddenPostItem(model.getId(), (myProfile != null && model.getAuthor().getId() == myProfile.getId()) ? Author.Companion.fromProfile(myProfile) : Author.Companion.fromAuthor(model.getAuthor()), model.getCreated(), model.getThread());
        }
    }
}
