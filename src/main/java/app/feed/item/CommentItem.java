/*
 * Immutable list row for one comment, built from either a full CommentFeedItemModel or a
 * CommentPreviewModel through the Factory held in Companion. Both factory paths take the author
 * from the profile when the comment author's id matches it, and from the user model otherwise. The
 * row uses its comment id as the stable id, and equals, hashCode and toString cover every field,
 * so two rows match only when all fourteen values do.
 */
package app.feed.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telvirix.hello.core.model.content.caption.BaseCaptionChunk;
import telvirix.hello.core.model.feed.CommentFeedItemModel;
import telvirix.hello.core.model.feed.CommentPreviewModel;
import telvirix.hello.core.model.feed.PostMediaModel;
import telvirix.hello.core.model.feed.ReactionSummaryModel;
import telvirix.hello.core.model.user.ProfileModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.friends3.Author;
import app.list.StableIdItem;

public final class CommentItem implements StableIdItem {
    /**
     * Shared Factory instance; the DefaultConstructorMarker overload is called with null only to
     * reach the private constructor.
     */
    @NonNull
    public static final Factory Companion = new Factory(null);

    public static final int MAX_NESTING = 8;

    @NonNull
    private final Author author;
    /**
     * Id of the comment's content object, taken from dto.getContent().getId() or from the
     * preview's content id.
     */
    private final long contentId;

    @NonNull
    private final org.threeten.bp.LocalDateTime date;

    @Nullable
    private final String guid;
    /**
     * Comment id; it also serves as the stable id and is returned by getCommentId.
     */
    private final long id;

    @Nullable
    private final List<PostMediaModel> media;

    @NonNull
    private final ReactionSummaryModel reactions;

    @Nullable
    private final List<BaseCaptionChunk> text;
    private final boolean deleted;
    private final boolean hidden;
    /**
     * Set by the caller in fromCommentFeedItem, and always false for rows built from a preview.
     */
    private final boolean highlight;
    private final long postId;
    /**
     * Nesting depth of the reply, supplied by the caller or the preview model and stored as given.
     */
    private final int replyLevel;
    /**
     * Read from the model in fromCommentFeedItem, and false for every row built from a preview.
     */
    private final boolean showDeletedOfBlockedAuthor;

    /**
     * Bit 8192 of mask forces showDeletedOfBlockedAuthor to false and ignores the passed value; no
     * other bit is read, so every other argument is used as given, and the null checks of the main
     * constructor still apply.
     */
    public CommentItem(long id, long postId, long contentId, Author author, List<BaseCaptionChunk> text, org.threeten.bp.LocalDateTime date, String guid, ReactionSummaryModel reactions, boolean deleted, int replyLevel, boolean highlight, List<PostMediaModel> media, boolean hidden, boolean showDeletedOfBlockedAuthor, int mask, DefaultConstructorMarker marker) {
        this(id, postId, contentId, author, text, date, guid, reactions, deleted, replyLevel, highlight, media, hidden, (mask & 8192) != 0 ? false : showDeletedOfBlockedAuthor);
    }

    /**
     * author, date and reactions must be non-null and throw at once otherwise; text, guid and
     * media may be null, and the lists are stored without copying.
     */
    public CommentItem(long id, long postId, long contentId, @NonNull Author author, @Nullable List<BaseCaptionChunk> text, @NonNull org.threeten.bp.LocalDateTime date, @Nullable String guid, @NonNull ReactionSummaryModel reactions, boolean deleted, int replyLevel, boolean highlight, @Nullable List<PostMediaModel> media, boolean hidden, boolean showDeletedOfBlockedAuthor) {
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        this.id = id;
        this.postId = postId;
        this.contentId = contentId;
        this.author = author;
        this.text = text;
        this.date = date;
        this.guid = guid;
        this.reactions = reactions;
        this.deleted = deleted;
        this.replyLevel = replyLevel;
        this.highlight = highlight;
        this.media = media;
        this.hidden = hidden;
        this.showDeletedOfBlockedAuthor = showDeletedOfBlockedAuthor;
    }

    /**
     * Boxes the comment id, so rows for the same comment keep the same stable id even when other
     * fields such as reactions change.
     */
    @Override
    @NonNull
    public Long getStableId() {
        return Long.valueOf(this.id);
    }

    @NonNull
    public final Author getAuthor() {
        return this.author;
    }

    public final long getContentId() {
        return this.contentId;
    }

    @NonNull
    public final org.threeten.bp.LocalDateTime getDate() {
        return this.date;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    @Nullable
    public final String getGuid() {
        return this.guid;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final boolean isHighlight() {
        return this.highlight;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Returns the same value as getId; both read the id field.
     */
    public final long getCommentId() {
        return this.id;
    }

    @Nullable
    public final List<PostMediaModel> getMedia() {
        return this.media;
    }

    public final long getPostId() {
        return this.postId;
    }

    @NonNull
    public final ReactionSummaryModel getReactions() {
        return this.reactions;
    }

    public final int getReplyLevel() {
        return this.replyLevel;
    }

    public final boolean isShowDeletedOfBlockedAuthor() {
        return this.showDeletedOfBlockedAuthor;
    }

    @Nullable
    public final List<BaseCaptionChunk> getText() {
        return this.text;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; nullable references go
     * through Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentItem)) {
            return false;
        }
        CommentItem commentItem = (CommentItem) obj;
        if (this.id != commentItem.id) {
            return false;
        }
        if (this.postId != commentItem.postId) {
            return false;
        }
        if (this.contentId != commentItem.contentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, commentItem.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, commentItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, commentItem.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guid, commentItem.guid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reactions, commentItem.reactions)) {
            return false;
        }
        if (this.deleted != commentItem.deleted) {
            return false;
        }
        if (this.replyLevel != commentItem.replyLevel) {
            return false;
        }
        if (this.highlight != commentItem.highlight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, commentItem.media)) {
            return false;
        }
        if (this.hidden != commentItem.hidden) {
            return false;
        }
        return this.showDeletedOfBlockedAuthor == commentItem.showDeletedOfBlockedAuthor;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step; a null text,
     * guid or media adds 0 and each boolean adds 1 or 0, so equal rows always produce equal
     * hashes.
     */
    @Override
    public int hashCode() {
        int result = ((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.postId)) * 31) + Long.hashCode(this.contentId)) * 31) + this.author.hashCode()) * 31;
        List<BaseCaptionChunk> text = this.text;
        result = (((result + (text == null ? 0 : text.hashCode())) * 31) + this.date.hashCode()) * 31;
        String guid = this.guid;
        result = (((result + (guid == null ? 0 : guid.hashCode())) * 31) + this.reactions.hashCode()) * 31;
        result = (((result + (this.deleted ? 1 : 0)) * 31) + Integer.hashCode(this.replyLevel)) * 31;
        result = (result + (this.highlight ? 1 : 0)) * 31;
        List<PostMediaModel> media = this.media;
        result = (result + (media != null ? media.hashCode() : 0)) * 31;
        result = (result + (this.hidden ? 1 : 0)) * 31;
        return result + (this.showDeletedOfBlockedAuthor ? 1 : 0);
    }

    @Override
    @NonNull
    public String toString() {
        long id = this.id;
        long postId = this.postId;
        long contentId = this.contentId;
        Author author = this.author;
        List<BaseCaptionChunk> text = this.text;
        org.threeten.bp.LocalDateTime date = this.date;
        String guid = this.guid;
        ReactionSummaryModel reactions = this.reactions;
        boolean deleted = this.deleted;
        int replyLevel = this.replyLevel;
        boolean highlight = this.highlight;
        List<PostMediaModel> media = this.media;
        boolean hidden = this.hidden;
        boolean showDeletedOfBlockedAuthor = this.showDeletedOfBlockedAuthor;
        return "CommentItem(id=" + id + ", postId=" + postId + ", contentId=" + contentId + ", author=" + author + ", text=" + text + ", date=" + date + ", guid=" + guid + ", reactions=" + reactions + ", deleted=" + deleted + ", replyLevel=" + replyLevel + ", highlight=" + highlight + ", media=" + media + ", hidden=" + hidden + ", showDeletedOfBlockedAuthor=" + showDeletedOfBlockedAuthor + ")";
    }

    /**
     * Builds CommentItem rows from feed models; callers reach it through CommentItem.Companion.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * postId, replyLevel and highlight come from the caller rather than the dto, while ids,
         * text, reactions, media, guid and creation date come from the dto and its content.
         */
        @NonNull
        public final CommentItem fromCommentFeedItem(@NonNull CommentFeedItemModel dto, long postId, int replyLevel, @Nullable ProfileModel profileModel, boolean highlight) {
            Intrinsics.checkNotNullParameter(dto, "dto");
            long id = dto.getId();
            // contentId is read from the nested content object, whereas id is the comment's own
            // id.
            long contentId = dto.getContent().getId();
            // The current user's own comments take the author data from the profile
            Author author = (profileModel == null || dto.getAuthor().getId() != profileModel.getId()) ? Author.Companion.fromUser(dto.getAuthor()) : Author.Companion.fromProfile(profileModel);
            List<BaseCaptionChunk> captionChunks = dto.getContent().getCaptionChunks();
            org.threeten.bp.LocalDateTime created = dto.getCreated();
            String guid = dto.getGuid();
            ReactionSummaryModel reactionSummary = dto.getContent().getReactionSummary();
            // Status maps to two separate flags: DELETED sets deleted, HIDDEN sets hidden, and any
            // other status leaves both false, so the two are never true together.
            boolean deleted = dto.getStatus() == CommentFeedItemModel.Status.DELETED;
            List<PostMediaModel> media = dto.getMedia();
            boolean hidden = dto.getStatus() == CommentFeedItemModel.Status.HIDDEN;
            boolean showDeletedOfBlockedAuthor = dto.getShowDeletedOfBlockedAuthor();
            return new CommentItem(id, postId, contentId, author, captionChunks, created, guid, reactionSummary, deleted, replyLevel, highlight, media, hidden, showDeletedOfBlockedAuthor);
        }

        /**
         * Maps a preview model with fewer options: deleted, highlight and hidden are fixed to
         * false, and the reply level comes from the model instead of the caller.
         */
        @NonNull
        public final CommentItem fromCommentPreview(@NonNull CommentPreviewModel model, long postId, @Nullable ProfileModel profileModel) {
            Intrinsics.checkNotNullParameter(model, "model");
            // Mask 8192 routes through the marker constructor, which sets
            // showDeletedOfBlockedAuthor to false; the explicit false passed beside it is ignored.
            return new CommentItem(model.getId(), postId, model.getContentId(), (profileModel == null || model.getAuthor().getId() != profileModel.getId()) ? Author.Companion.fromUser(model.getAuthor()) : Author.Companion.fromProfile(profileModel), model.getChunks(), model.getCreated(), model.getGuid(), model.getReactions(), false, model.getReplyLevel(), false, model.getMedia(), false, false, 8192, null);
        }
    }

}
