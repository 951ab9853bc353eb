/*
 * Turns a feed post model into an immutable row item. The item holds the post's ids, author, date,
 * thread, reactions, comment previews and counts, caption, media, an optional shared post and
 * flags. Factory.fromModel does the mapping: it takes the author from the current profile when
 * that profile wrote the post, converts each comment preview into a CommentItem and wraps any
 * shared post through SharedPostItem's factory. The collage layout for the media is computed
 * lazily on the first getLazyMedia call and then kept. It takes no part in equals, hashCode or
 * toString, which cover the other eighteen fields.
 */
package app.feed.item;

import telvirix.hello.core.model.content.caption.BaseCaptionChunk;
import telvirix.hello.core.model.feed.CommentPreviewModel;
import telvirix.hello.core.model.feed.ManageOptionsModel;
import telvirix.hello.core.model.feed.PostFeedItemModel;
import telvirix.hello.core.model.feed.PostMediaModel;
import telvirix.hello.core.model.feed.ReactionSummaryModel;
import telvirix.hello.core.model.feed.SharedPostModel;
import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.model.user.ProfileModel;

import java.util.ArrayList;
import java.util.List;

import app.collage.CollageBuilder;
import app.friends3.Author;
import app.list.StableIdItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PostItem implements StableIdItem {
	/**
	 * Single factory instance; the null marker only picks the public constructor.
	 */
	public static final PostItem.Factory factory = new PostItem.Factory((DefaultConstructorMarker)null);
	public static final int MAX_MEDIA = 8;
	private final long id;
	private final long contentId;
	private final Author author;
	private final org.threeten.bp.LocalDateTime date;
	private final SimpleThreadModel thread;
	private final ReactionSummaryModel reactionSummary;
	private final List<CommentItem> comments;
	private final int remainingCommentsCount;
	private final int totalCommentsCount;
	private final List<BaseCaptionChunk> contentText;
	private final List<PostMediaModel> media;
	private final SharedPostItem sharedPost;
	private final boolean restricted;
	private final boolean autoPlayAvailable;
	private final String guid;
	private final boolean isHidden;
	private final boolean isPublic;
	private final ManageOptionsModel options;
	/**
	 * Delegate created in the constructor; its value is built from media the first time it is
	 * read.
	 */
	private final Lazy<CollageInfo> lazyMedia;

	/**
	 * Boxes the post id; contentId plays no part in the stable id.
	 */
	@Override
	public Long getStableId() {
		return id;
	}

	public final long getId() {
		return id;
	}

	public final long getContentId() {
		return contentId;
	}

	public final Author getAuthor() {
		return author;
	}

	public final org.threeten.bp.LocalDateTime getDate() {
		return date;
	}

	public final SimpleThreadModel getThread() {
		return thread;
	}

	public final ReactionSummaryModel getReactionSummary() {
		return reactionSummary;
	}

	public final List<CommentItem> getComments() {
		return comments;
	}

	public final int getRemainingCommentsCount() {
		return remainingCommentsCount;
	}

	public final int getTotalCommentsCount() {
		return totalCommentsCount;
	}

	public final List<BaseCaptionChunk> getContentText() {
		return contentText;
	}

	/** The caption, under the name the post rows read it by. */
	public final List<BaseCaptionChunk> getContent() {
		return getContentText();
	}

	public final List<PostMediaModel> getMedia() {
		return media;
	}

	public final SharedPostItem getSharedPost() {
		return sharedPost;
	}

	public final boolean getAutoPlayAvailable() {
		return autoPlayAvailable;
	}

	public final String getGuid() {
		return guid;
	}

	public final boolean isHidden() {
		return isHidden;
	}

	public final boolean isPublic() {
		return isPublic;
	}

	public final ManageOptionsModel getOptions() {
		return options;
	}

	/**
	 * Author, date, reactionSummary, comments, guid and options are checked for null and fail at
	 * once. Thread, contentText, media and sharedPost may be null, and hashCode maps those to 0.
	 */
	public PostItem(long id, long contentId, Author author, org.threeten.bp.LocalDateTime date, SimpleThreadModel thread, ReactionSummaryModel reactionSummary, List comments, int remainingCommentsCount, int totalCommentsCount, List contentText, List media, SharedPostItem sharedPost, boolean restricted, boolean autoPlayAvailable, String guid, boolean isHidden, boolean isPublic, ManageOptionsModel options) {
		
		Intrinsics.checkNotNullParameter(author, "author");
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(reactionSummary, "reactionSummary");
		Intrinsics.checkNotNullParameter(comments, "comments");
		Intrinsics.checkNotNullParameter(guid, "guid");
		Intrinsics.checkNotNullParameter(options, "options");
		this.id = id;
		this.contentId = contentId;
		this.author = author;
		this.date = date;
		this.thread = thread;
		this.reactionSummary = reactionSummary;
		this.comments = comments;
		this.remainingCommentsCount = remainingCommentsCount;
		this.totalCommentsCount = totalCommentsCount;
		this.contentText = contentText;
		this.media = media;
		this.sharedPost = sharedPost;
		this.restricted = restricted;
		this.autoPlayAvailable = autoPlayAvailable;
		this.guid = guid;
		this.isHidden = isHidden;
		this.isPublic = isPublic;
		this.options = options;
		// Kotlin's lazy in its default mode computes the value once, under a lock, on first access
		// and reuses it afterwards. The block reads media through this item, so the list stored at
		// construction is the one the collage is built from.
		this.lazyMedia = LazyKt.lazy((Function0)(new Function0<CollageInfo>() {
			@Override
			public final CollageInfo invoke() {
				return CollageBuilder.INSTANCE
					.computeCollageInfo(PostItem.this.getMedia());
			}
		}));
	}

	/**
	 * The first call runs CollageBuilder.computeCollageInfo on media; later calls return the same
	 * CollageInfo.
	 */
	public final CollageInfo getLazyMedia() {
		return this.lazyMedia.getValue();
	}

	@Override
	public int hashCode() {
		// A 31-multiplier chain in field order, where booleans add 1 or 0 and nullable fields add
		// 0 when null. Items that are equal get the same hash because both methods cover the same
		// eighteen fields.
		int result = Long.hashCode(this.id);
		result = result * 31 + Long.hashCode(this.contentId);
		result = result * 31 + this.author.hashCode();
		result = result * 31 + this.date.hashCode();
		result = result * 31 + (this.thread == null ? 0 : this.thread.hashCode());
		result = result * 31 + this.reactionSummary.hashCode();
		result = result * 31 + this.comments.hashCode();
		result = result * 31 + Integer.hashCode(this.remainingCommentsCount);
		result = result * 31 + Integer.hashCode(this.totalCommentsCount);
		result = result * 31 + (this.contentText == null ? 0 : this.contentText.hashCode());
		result = result * 31 + (this.media == null ? 0 : this.media.hashCode());
		result = result * 31 + (this.sharedPost == null ? 0 : this.sharedPost.hashCode());
		result = result * 31 + (this.restricted ? 1 : 0);
		result = result * 31 + (this.autoPlayAvailable ? 1 : 0);
		result = result * 31 + this.guid.hashCode();
		result = result * 31 + (this.isHidden ? 1 : 0);
		result = result * 31 + (this.isPublic ? 1 : 0);
		result = result * 31 + this.options.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PostItem)) {
			return false;
		} else {
			PostItem rhs = (PostItem)other;
			// Fields are compared in declaration order, and the first difference returns false.
			// Lists compare through their own equals.
			if (this.id != rhs.id) {
				return false;
			} else if (this.contentId != rhs.contentId) {
				return false;
			} else if (!Intrinsics.areEqual(this.author, rhs.author)) {
				return false;
			} else if (!Intrinsics.areEqual(this.date, rhs.date)) {
				return false;
			} else if (!Intrinsics.areEqual(this.thread, rhs.thread)) {
				return false;
			} else if (!Intrinsics.areEqual(this.reactionSummary, rhs.reactionSummary)) {
				return false;
			} else if (!Intrinsics.areEqual(this.comments, rhs.comments)) {
				return false;
			} else if (this.remainingCommentsCount != rhs.remainingCommentsCount) {
				return false;
			} else if (this.totalCommentsCount != rhs.totalCommentsCount) {
				return false;
			} else if (!Intrinsics.areEqual(this.contentText, rhs.contentText)) {
				return false;
			} else if (!Intrinsics.areEqual(this.media, rhs.media)) {
				return false;
			} else if (!Intrinsics.areEqual(this.sharedPost, rhs.sharedPost)) {
				return false;
			} else if (this.restricted != rhs.restricted) {
				return false;
			} else if (this.autoPlayAvailable != rhs.autoPlayAvailable) {
				return false;
			} else if (!Intrinsics.areEqual(this.guid, rhs.guid)) {
				return false;
			} else if (this.isHidden != rhs.isHidden) {
				return false;
			} else if (this.isPublic != rhs.isPublic) {
				return false;
			} else {
				return Intrinsics.areEqual(this.options, rhs.options);
			}
		}
	}

	@Override
	public String toString() {
		return "PostItem(id=" + this.id + ", contentId=" + this.contentId + ", author=" + this.author + ", date=" + this.date + ", thread=" + this.thread + ", reactionSummary=" + this.reactionSummary + ", comments=" + this.comments + ", remainingCommentsCount=" + this.remainingCommentsCount + ", totalCommentsCount=" + this.totalCommentsCount + ", contentText=" + this.contentText + ", media=" + this.media + ", sharedPost=" + this.sharedPost + ", restricted=" + this.restricted + ", autoPlayAvailable=" + this.autoPlayAvailable + ", guid=" + this.guid + ", isHidden=" + this.isHidden + ", isPublic=" + this.isPublic + ", options=" + this.options + ")";
	}

	public static final class Factory {
		// Passes null as currentProfile when bit 4 of the mask is set.
		public static PostItem fromModel$default(PostItem.Factory factory, PostFeedItemModel model, boolean autoPlayAvailable, ProfileModel currentProfile, int mask, Object marker) {
			// Only the 4 bit of mask is read. With that bit set, fromModel receives null, so the
			// author and every comment are built without a current profile.
			return factory.fromModel(model, autoPlayAvailable, (mask & 4) != 0 ? null : currentProfile);
		}

		/**
		 * Maps a post model to an item. currentProfile may be null; it then never matches the
		 * author and is passed on as null to the comment and shared-post conversions.
		 */
		public final PostItem fromModel(PostFeedItemModel model, boolean autoPlayAvailable, ProfileModel currentProfile) {
			Intrinsics.checkNotNullParameter(model, "model");
			long id = model.getId();
			long contentId = model.getContentId();
			Author author;
			// When currentProfile is set, model.getAuthor() is dereferenced for the comparison, so
			// the model must carry an author then. Example: author id 42 with profile id 42 builds
			// from the profile, while profile id 7 falls through to fromUser.
			if (currentProfile != null && model.getAuthor().getId() == currentProfile.getId()) {
				author = Author.Companion.fromProfile(currentProfile);
			} else {
				author = Author.Companion.fromUser(model.getAuthor());
			}

			org.threeten.bp.LocalDateTime created = model.getCreated();
			SimpleThreadModel thread = model.getThread();
			ReactionSummaryModel impressions = model.getImpressions();

			Iterable<CommentPreviewModel> previews = model.getComments().getComments();
			// Presized to the preview count when previews is a Collection, otherwise to 10; three
			// previews give capacity 3.
			List<CommentItem> comments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previews, 10));
			for (CommentPreviewModel preview : previews) {
				// Each preview is tied to this post's id and the current profile, in the order the
				// model lists them.
				comments.add(CommentItem.Companion.fromCommentPreview(preview, model.getId(), currentProfile));
			}

			// remaining and count come straight from the model's comment summary and are not
			// checked against the number of previews.
			int remaining = model.getComments().getRemaining();
			int count = model.getComments().getCount();
			List<BaseCaptionChunk> captionChunks = model.getCaptionChunks();
			List<PostMediaModel> media = model.getMedia();
			SharedPostModel sharedPostModel = model.getSharedPost();
			SharedPostItem sharedPost;
			if (sharedPostModel != null) {
				// The same currentProfile is forwarded, so a shared post written by the current
				// user also takes its author from the profile.
				sharedPost = SharedPostItem.factory.fromModel(sharedPostModel, currentProfile);
			} else {
				sharedPost = null;
			}

			boolean restricted = model.getRestricted();
			String guid = model.getGuid();
			boolean hidden = model.isHidden();
			boolean isPublic = model.isPublic();
			ManageOptionsModel options = model.getOptions();
			// autoPlayAvailable is the caller's value; every other argument comes from the model
			// or the conversions above.
			return new PostItem(id, contentId, author, created, thread, impressions, comments, remaining, count, captionChunks, media, sharedPost, restricted, autoPlayAvailable, guid, hidden, isPublic, options);
		}

		private Factory() {
		}

		public Factory(DefaultConstructorMarker marker) {
			this();
		}
	}
}
