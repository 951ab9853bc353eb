/*
 * Immutable list row for a post shown in its hidden state, holding only the post id, its author
 * and its optional media list. Factory.fromPost builds it from a PostFeedItemModel and takes the
 * author from the profile when the author ids match; the $default variant covers calls that omit
 * the profile.
 */
package app.feed.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telvirix.hello.core.model.feed.PostFeedItemModel;
import telvirix.hello.core.model.user.ProfileModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.friends3.Author;
import app.list.StableIdItem;

public final class HiddenPostItem implements StableIdItem {

    @NonNull
    public static final Factory Companion = new Factory(null);

    public static final int MAX_MEDIA = 8;

    @NonNull
    private final Author author;

    /**
     * Raw, possibly null list taken straight from the model's media; it is stored without copying
     * or trimming.
     */
    @Nullable
    private final List media;

    private final long id;

    public HiddenPostItem(long id, @NonNull Author author, @Nullable List media) {
        Intrinsics.checkNotNullParameter(author, "author");
        this.id = id;
        this.author = author;
        this.media = media;
    }

    /**
     * Returns the post id autoboxed to Long, so the row keeps one stable id for the same post.
     */
    @Override
    @NonNull
    public Long getStableId() {
        return this.id;
    }

    @NonNull
    public final Author getAuthor() {
        return this.author;
    }

    public final long getPostId() {
        return this.id;
    }

    @Nullable
    public final List getMedia() {
        return this.media;
    }

    /**
     * Equality needs matching id, author and media; media lists are compared with
     * Intrinsics.areEqual, so two null lists count as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenPostItem)) {
            return false;
        }
        HiddenPostItem hiddenPostItem = (HiddenPostItem) obj;
        if (this.id != hiddenPostItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, hiddenPostItem.author)) {
            return false;
        }
        if (Intrinsics.areEqual(this.media, hiddenPostItem.media)) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors equals: id, then author, then media, each step combined with 31, with a null media
     * contributing 0.
     */
    @Override
    public int hashCode() {
        int result = ((Long.hashCode(this.id) * 31) + this.author.hashCode()) * 31;
        List media = this.media;
        return result + (media == null ? 0 : media.hashCode());
    }

    @Override
    @NonNull
    public String toString() {
        long id = this.id;
        Author author = this.author;
        List media = this.media;
        return "HiddenPostItem(id=" + id + ", author=" + author + ", media=" + media + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 of mask replaces the passed profile with null, so the author always comes from the
         * post's user model; the final argument is not read.
         */
        @NonNull
        public static HiddenPostItem fromPost$default(Factory companion, PostFeedItemModel model, ProfileModel profileModel, int mask, Object unused) {
            if ((mask & 2) != 0) {
                profileModel = null;
            }
            return companion.fromPost(model, profileModel);
        }

        @NonNull
        public final HiddenPostItem fromPost(@NonNull PostFeedItemModel model, @Nullable ProfileModel profileModel) {
            Intrinsics.checkNotNullParameter(model, "model");
            return new HiddenPostItem(model.getId(), (profileModel == null || model.getAuthor().getId() != profileModel.getId()) ? Author.Companion.fromUser(model.getAuthor()) : Author.Companion.fromProfile(profileModel), model.getMedia());
        }
    }
}
