/*
 * Binds one comment item into a reusable row view, in either a feed preview or a full post layout
 * chosen by ViewType. The caller creates the holder once with the row view and its callbacks, then
 * calls bind for each item. bind stores the item, resets mediaBound, fills author, date, text and
 * highlight, builds the media collage, wires reactions and clicks, and in FEED mode rewrites the
 * layout constraints. The fields media, mediaBound and isShowingPreview are shared by bind,
 * showCaption and the two gif loaders, so bindMedia must run before bindItemActions, which reads
 * the collage's gif views. Reaction taps go through a weakly held ReactionsCallbacks; other taps
 * go through CommentListeners or the plain Kotlin function callbacks.
 */
package app.comment;

import android.content.res.ColorStateList;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.feed.ui.CommentListeners;

import app.collage.CollageBuilder;
import app.collage.CollageViews;
import app.collage.FeedContentBuilder;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import comments.CommentEvent;

import telvirix.hello.core.model.content.caption.CaptionType;
import telvirix.hello.core.model.content.caption.TextCaptionChunk;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.reaction.ReactionButton;
import telvirix.hello.ui.base.customview.reaction.ReactionCounterView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.locale.DateFormatter;

import app.feed.item.CommentItem;

import app.ui.RoundedPathOutline;

import app.profile.UserProfileSession;

import app.reactions3.ReactionHolder;

import app.reactions.ReactionsCallbacks;

import res.R;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.LinkTouchMethod;
import app.ui.base2.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class CommentViewHolder {

    /**
     * Corner radius in dp for collage media; it is converted to pixels against itemView when the
     * Glide options are first built.
     */
    private static final int CORNER_RADIUS_DP = 8;
    /**
     * Compared with a fixed id string in bindItemActions; when it matches, URL click handlers are
     * withheld and links in the text are not made tappable, in both modes.
     */
    private final String profileId;

    public static final Companion instance = new Companion();

    /**
     * Replaces the media area with text. It sets mediaBound so later gif loads are skipped, hides
     * mediaSpace and shows the text view. The caption is a copy of the item's chunks plus one TEXT
     * chunk holding the commentMediaUnavailable string. When the item already has text, that
     * string is prefixed by two newlines, so ["Hi"] becomes ["Hi", "\n\n" + message]; null or
     * empty text gives just [message]. bindMedia passes this method to the collage builder as its
     * callback.
     */
    private void showCaption() {
        mediaBound = true;
        this.mediaSpace.setVisibility(View.GONE);
        this.commentTextView.setVisibility(View.VISIBLE);

        List text = item.getText();
        List chunks = text != null ? text : Collections.emptyList();
        // Copying keeps the added chunk out of the item's own list.
        List captionChunks = new ArrayList(chunks);
        String moreText = itemView.getResources().getString(R.string.commentMediaUnavailable);
        Collection currentText = item.getText();
        if (currentText != null && !currentText.isEmpty()) {
            moreText = "\n\n" + moreText;
        }
        captionChunks.add(new TextCaptionChunk(CaptionType.TEXT, moreText));
        // Link and mention handlers split the same way as in bindItemActions: FEED uses the direct
        // function callbacks, POST uses the CommentListeners getters, or null when there are no
        // listeners.
        this.commentTextView.setText(FeedContentBuilder.INSTANCE.buildCaptionText(
            captionChunks,
            ViewType.FEED == viewType
                ? onCommentClick
                : callbacks != null ? callbacks.getUrlClick() : null,
            ViewType.FEED == viewType
                ? onUserClick
                : callbacks != null ? callbacks.getMentionClick() : null
        ));
    }

    /**
     * Picks the callbacks and layout rules. FEED uses onCommentClick, onUserClick and onReplyClick
     * and reflows constraints in applyFeedConstraints; POST routes through CommentListeners and
     * keeps the layout's own constraints.
     */
    public enum ViewType {
        FEED,
        POST
    }

    public static final class Companion {
        private Companion() {
        }
    }

    private final ViewType viewType;
    private CommentItem item;
    private final View itemView;
    private final UserProfileSession profileModel;
    private final RequestManager requestManager;
    private final RequestOptions requestOptions;
    /**
     * Held weakly, so get() may return null; each reaction handler checks for null before calling.
     */
    private final WeakReference<ReactionsCallbacks> reactionsListeners;
    /**
     * May be null; POST handlers check it, and each getter's result, before invoking.
     */
    private final CommentListeners callbacks;
    private final Function1 onUserClick;
    private final Function1 onCommentClick;
    /**
     * FEED handlers invoke it with the post id, a false flag, the comment guid and a CommentEvent,
     * which may be null.
     */
    private final Function4 onReplyClick;
    /**
     * Collage built by bindMedia, or null when the comment has no valid media. Each gif view entry
     * is a Triple of image view, media URL and preview URL, read by bindItemActions and both
     * loaders.
     */
    private CollageViews media;
    /**
     * Tracks whether the most recent gif load was the preview form.
     */
    private boolean isShowingPreview;
    /**
     * Set once the media is replaced by the caption fallback. Until the next bind, gif loads are
     * skipped.
     */
    private boolean mediaBound;

    /**
     * Built on the first getGlideOptions call and reused on later binds: center crop, then corners
     * rounded by CORNER_RADIUS_DP in pixels, automatic disk caching and a placeholder drawable.
     */
    private final Lazy glideOptionsLazy;

    private RequestOptions getGlideOptions() {
        return (RequestOptions) glideOptionsLazy.getValue();
    }

    private final ConstraintLayout commentView;
    private final ConstraintLayout commentSpace;
    private final ConstraintLayout mediaSpace;
    private final Space spacer;
    private final ImageView commentAvatarImageView;
    private final TextView commentTextView;
    private final OfficialTitleView authorTextView;
    private final TextView dateTextView;
    private final ReactionCounterView reactionCounterView;
    private final ReactionButton reactionButton;
    private final View reactionButtonOverlay;
    private final ImageView replyButton;
    private final View replyButtonOverlay;

    /**
     * Stores the collaborators and looks up every child view once from itemView, so the inflated
     * layout must contain all those ids. Nothing is shown until bind is called.
     */
    public CommentViewHolder(
        ViewType bindIn,
        View itemView,
        String profileId,
        UserProfileSession profileLiveModel,
        RequestManager requestManager,
        RequestOptions requestOptions,
        WeakReference<ReactionsCallbacks> reactionsListeners,
        CommentListeners callbacks,
        Function1 onUserClick,
        Function1 onCommentClick,
        Function4 onReplyClick
    ) {
        this.viewType = bindIn;
        this.itemView = itemView;
        this.profileId = profileId;
        this.profileModel = profileLiveModel;
        this.requestManager = requestManager;
        this.requestOptions = requestOptions;
        this.reactionsListeners = reactionsListeners;
        this.callbacks = callbacks;
        this.onUserClick = onUserClick;
        this.onCommentClick = onCommentClick;
        this.onReplyClick = onReplyClick;

        this.glideOptionsLazy = LazyKt.lazy(() -> new RequestOptions()
            .transform(
                new CenterCrop(),
                new RoundedCorners((int) ViewExtensionsKt.dpToPxFloat(this.itemView, CORNER_RADIUS_DP))
            )
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.mediaPlaceholder)
        );

        this.commentView = this.itemView.findViewById(R.id.commentView);
        this.commentSpace = this.itemView.findViewById(R.id.commentSpace);
        this.mediaSpace = this.itemView.findViewById(R.id.mediaSpace);
        this.spacer = this.itemView.findViewById(R.id.spacer);
        this.commentAvatarImageView = this.itemView.findViewById(R.id.commentAvatarImageView);
        this.commentTextView = this.itemView.findViewById(R.id.commentTextView);
        this.authorTextView = this.itemView.findViewById(R.id.authorTextView);
        this.dateTextView = this.itemView.findViewById(R.id.dateTextView);
        this.reactionCounterView = this.itemView.findViewById(R.id.reactionCounterView);
        this.reactionButton = this.itemView.findViewById(R.id.reactionButton);
        this.reactionButtonOverlay = this.itemView.findViewById(R.id.reactionButtonOverlay);
        this.replyButton = this.itemView.findViewById(R.id.replyButton);
        this.replyButtonOverlay = this.itemView.findViewById(R.id.replyButtonOverlay);

        this.commentAvatarImageView.setOutlineProvider(new RoundedPathOutline(0, 1, null));
    }

    /**
     * Entry point for each item. Visibility, alpha, text size and tint are set on both branches,
     * so a reused view carries none of them over from the previous comment. Order matters: item
     * and mediaBound are set first because showCaption, applyFeedConstraints and the loaders read
     * them. bindMedia runs before bindItemActions so the new collage's gif views get listeners.
     */
    public final void bind(CommentItem commentItem) {
        this.item = commentItem;
        // Cleared so gif loads run again after a previous item fell back to the caption.
        this.mediaBound = false;
        this.itemView.setTag(commentItem.getCommentId());
        // Indents replies. The first margin argument is reply level times the commentReplyIndent
        // dimension, so level 2 with a 24px indent gives 48px and level 0 gives 0. The other
        // margins are passed as null.
        ViewExtensionsKt.setMargins(
            this.itemView,
            commentItem.getReplyLevel() * this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.commentReplyIndent), null, null, null);
        // Deleted or hidden comments are shown at half alpha and lose the reaction counter, the
        // reaction button and the reply button with their overlays (8 is View.GONE).
        this.commentAvatarImageView.setAlpha(isInactive(commentItem) ? 0.5f : 1.0f);
        this.commentSpace.setAlpha(!isInactive(commentItem) ? 1.0f : 0.5f);
        this.reactionCounterView.setVisibility(isInactive(commentItem) ? 8 : View.VISIBLE);
        this.reactionButton.setVisibility(!isInactive(commentItem) ? View.VISIBLE : View.GONE);
        this.reactionButtonOverlay.setVisibility(!isInactive(commentItem) ? View.VISIBLE : View.GONE);
        this.replyButton.setVisibility(!isInactive(commentItem) ? View.VISIBLE : View.GONE);
        this.replyButtonOverlay.setVisibility(!isInactive(commentItem) ? View.VISIBLE : View.GONE);

        this.commentTextView.setVisibility(commentItem.getText() == null || commentItem.getText().isEmpty() ? View.GONE : View.VISIBLE);

        // An inactive comment with no text keeps an empty 8dp-tall text view as a gap. Otherwise
        // the height goes back to wrap content (-2), which undoes a fixed height left by an
        // earlier bind.
        if (isInactive(commentItem) && (commentItem.getText() == null || commentItem.getText().isEmpty())) {
            ViewExtensionsKt.setSize(
                this.commentTextView, null,
                (int) ViewExtensionsKt.dpToPxFloat(itemView, 8.0f));

            this.commentTextView.setText("");
        } else {
            ViewExtensionsKt.setSize(
                this.commentTextView, null,
                -2);
        }

        // Shows the localized "you" string only when the session profile id equals the author id
        // and the comment is active; a deleted or hidden own comment shows the display name.
        this.authorTextView.setText(this.profileModel.getId() == commentItem.getAuthor().getId() && !isInactive(commentItem)
            ? this.itemView.getResources().getString(R.string.you)
            : commentItem.getAuthor().getDisplayName());

        this.authorTextView.setIconEnabled(commentItem.getAuthor().isVerified());

        this.dateTextView.setText(
            DateFormatter.INSTANCE.formatElapsed(
                commentItem.getDate(),
                this.itemView.getContext()
            )
        );

        // Passing null clears a tint left from an item that was highlighted before.
        this.commentSpace.setBackgroundTintList(
            commentItem.isHighlight()
                ? ColorStateList.valueOf(
                ViewExtensionsKt.getColorCompat(itemView, R.color.commentHighlight)
            )
                : null
        );

        // Inactive comments drop all collage children and skip reaction binding altogether.
        if (isInactive(commentItem)) {
            this.mediaSpace.removeAllViews();
            this.mediaSpace.setVisibility(View.GONE);
        } else {
            bindMedia(commentItem);
            bindReactions(commentItem, null);
        }
        bindItemActions(commentItem);

        // Runs after bindMedia and checks the same valid-media list to decide where the reaction
        // counter goes.
        applyFeedConstraints();

        // The avatar uses the caller's requestOptions, not the rounded collage options.
        this.requestManager.load(commentItem.getAuthor().getAvatarUrl())
            .apply(this.requestOptions)
            .into(this.commentAvatarImageView);

    }

    /**
     * In FEED mode the constraints of commentView are rewritten at runtime; POST keeps the XML
     * layout. The method clones the current set and detaches mediaSpace's start (6 is
     * ConstraintSet.START, 7 is END). It makes mediaSpace a square of computeSpacingPx and pins
     * its end to commentSpace's end, then places the reaction counter depending on whether the
     * item has media.
     */
    private final void applyFeedConstraints() {
        switch (viewType) {
            case FEED: {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(commentView);
                constraintSet.clear(mediaSpace.getId(), 6);
                int computedMediaWidth = computeSpacingPx();
                constraintSet.constrainWidth(mediaSpace.getId(), computedMediaWidth);
                constraintSet.constrainHeight(mediaSpace.getId(), computedMediaWidth);
                constraintSet.connect(mediaSpace.getId(), 7, commentSpace.getId(), 7);

                Collection<?> feedMedias = FeedContentBuilder.INSTANCE.filterValidMedia(item);
                boolean noValidMedias = feedMedias == null || feedMedias.isEmpty();
                // With no media, the counter's end is released and its start sits 46dp from the
                // parent's start (0 is PARENT_ID). With media, its start follows the spacer's end
                // instead.
                if (noValidMedias) {
                    constraintSet.clear(reactionCounterView.getId(), 7);
                    constraintSet.connect(reactionCounterView.getId(), 6, 0, 6, (int) ViewExtensionsKt.dpToPxFloat(itemView, 46f));
                } else {
                    constraintSet.clear(reactionCounterView.getId(), 6);
                    constraintSet.connect(reactionCounterView.getId(), 6, spacer.getId(), 7);
                }

                // applyTo replaces commentView's constraints, so every constraint not changed here
                // keeps its cloned value.
                constraintSet.applyTo(commentView);
                break;
            }
            case POST:
                break;
        }
    }

    /**
     * Side of the media box: 160dp for top-level comments and 140dp for any reply. At density 2.0
     * that is 320px or 280px.
     */
    private final int computeSpacingPx() {
        return (int) (item.getReplyLevel() == 0
            ? ViewExtensionsKt.dpToPxFloat(itemView, 160.0f)
            : ViewExtensionsKt.dpToPxFloat(itemView, 140.0f));
    }

    /**
     * Installs text and click handling for the current comment. Every handler captures the comment
     * passed in, so they are installed again on each bind rather than once in the constructor.
     */
    private final void bindItemActions(CommentItem comment) {
        switch (viewType) {
            case FEED: {
                String commentGuid = comment.getGuid();
                Collection<?> feedMedias = FeedContentBuilder.INSTANCE.filterValidMedia(comment);
                boolean noValidMedias = feedMedias == null || feedMedias.isEmpty();
                // Event sent with reply navigation: MediaInComment when the comment has valid
                // media, otherwise CommentAdded. It is null whenever the guid is null.
                CommentEvent commentEvent = noValidMedias
                    ? commentGuid != null ? new CommentEvent.CommentAdded(commentGuid, false, 2, null) : null
                    : commentGuid != null ? new CommentEvent.MediaInComment(commentGuid) : null;

                this.commentSpace.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (onReplyClick != null) {
                            onReplyClick.invoke(comment.getPostId(), Boolean.FALSE, comment.getGuid(), commentEvent);
                        }
                    }
                }));

                // For the fixed profile id, the comment click handler is passed as null, so only
                // mention handling stays in the built text.
                this.commentTextView.setText(FeedContentBuilder.INSTANCE.buildCaptionText(
                    comment.getText(),
                    !"7d083c53-1eec-4603-a5cf-74fbfa4cf1cb".equals(this.profileId) ? this.onCommentClick : null,
                    this.onUserClick
                ));
                // Links stay inactive for this profile
                if (!"7d083c53-1eec-4603-a5cf-74fbfa4cf1cb".equals(this.profileId)) {
                    // Mask 1 is Linkify.WEB_URLS; LinkTouchMethod is the movement method that
                    // handles touches on the link spans in FEED mode.
                    this.commentTextView.setMovementMethod(LinkTouchMethod.INSTANCE);
                    Linkify.addLinks(this.commentTextView, 1);
                }

                this.commentTextView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A selection start and end of -1 means no text is selected, so a tap that
                        // ends a text selection does not open replies.
                        if (commentTextView.getSelectionStart() == -1 && commentTextView.getSelectionEnd() == -1) {
                            if (onReplyClick != null) {
                                Function4 replyClick = onReplyClick;
                                Long postId = comment.getPostId();
                                Boolean isReply = false;
                                String guid = comment.getGuid();

                                replyClick.invoke(postId, isReply, guid, commentEvent);
                            }
                        }
                    }
                }));

                this.authorTextView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (onUserClick != null) {
                            Function1 userClick = onUserClick;
                            userClick.invoke(comment.getAuthor().getId());
                        }
                    }
                }));
                this.commentAvatarImageView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (onUserClick != null) {
                            Function1 userClick = onUserClick;
                            userClick.invoke(comment.getAuthor().getId());
                        }
                    }
                }));
                // Unlike the other FEED taps, the reply button sends MentionedInComment built from
                // the guid, or null when the guid is null.
                this.replyButtonOverlay.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (onReplyClick != null) {
                            Function4 replyClick = onReplyClick;
                            Long postId = comment.getPostId();
                            Boolean isReply = false;
                            String guid = comment.getGuid();
                            String mentionGuid = comment.getGuid();
                            replyClick.invoke(postId, isReply, guid, mentionGuid != null ? new CommentEvent.MentionedInComment(mentionGuid) : null);
                        }
                    }
                }));
                // In FEED mode, each gif image opens replies with the same event as the comment
                // body, instead of toggling playback as in POST.
                CollageViews currentMedia = this.media;
                if (currentMedia != null) {
                    List<?> gifViews = currentMedia.getGifViews();
                    if (gifViews != null) {
                        for (Object entry : gifViews) {
                            ImageView image = (ImageView) ((Triple) entry).getFirst();
                            image.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    if (onReplyClick != null) {
                                        Function4 replyClick = onReplyClick;
                                        Long postId = comment.getPostId();
                                        Boolean isReply = false;
                                        String guid = comment.getGuid();

                                        replyClick.invoke(postId, isReply, guid, commentEvent);
                                    }
                                }
                            }));
                        }
                    }
                }
                break;
            }
            case POST: {
                // POST mode routes link and mention clicks through CommentListeners. The URL
                // handler is withheld for the fixed profile id or when there are no listeners.
                this.commentTextView.setText(
                    FeedContentBuilder.INSTANCE.buildCaptionText(
                        comment.getText(),
                        !"7d083c53-1eec-4603-a5cf-74fbfa4cf1cb".equals(this.profileId) && this.callbacks != null ? this.callbacks.getUrlClick() : null,
                        this.callbacks != null ? this.callbacks.getMentionClick() : null
                    )
                );
                if (!"7d083c53-1eec-4603-a5cf-74fbfa4cf1cb".equals(this.profileId)) {
                    // POST uses the platform LinkMovementMethod, where FEED uses LinkTouchMethod.
                    this.commentTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    Linkify.addLinks(this.commentTextView, 1);
                }

                // Taps on the text and on the whole row both open the comment through
                // getCommentClick; long presses go to getCommentLongClick. Each listener skips
                // deleted items.
                this.commentTextView.setOnClickListener(new DebouncedClickListener(300L, new CommentTextClickListener(comment, this)));

                this.commentTextView.setOnLongClickListener(new CommentTextLongClickListener(comment, this));

                this.authorTextView.setOnClickListener(new DebouncedClickListener(300L, new AuthorClickListener(comment, this)));

                this.commentAvatarImageView.setOnClickListener(new DebouncedClickListener(300L, new AvatarClickListener(comment, this)));

                this.commentView.setOnClickListener(new DebouncedClickListener(300L, new CommentClickListener(comment, this)));

                this.commentView.setOnLongClickListener(new CommentLongClickListener(comment, this));

                // In POST mode the reply button passes the whole comment to getReplyClick, with no
                // CommentEvent.
                this.replyButtonOverlay.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (callbacks != null && callbacks.getReplyClick() != null) {
                            Function1 replyClick = callbacks.getReplyClick();
                            replyClick.invoke(comment);
                        }
                    }
                }));

                CollageViews currentMedia = this.media;
                if (currentMedia != null) {
                    List<?> gifViews = currentMedia.getGifViews();
                    if (gifViews != null) {
                        for (Object entry : gifViews) {
                            Triple gifView = (Triple) entry;
                            ImageView image = (ImageView) gifView.getFirst();
                            String mediaUrl = (String) gifView.getSecond();
                            String previewMediaUrl = (String) gifView.getThird();
                            // A one-element array gives the anonymous listener a mutable flag for
                            // each image. It starts true to match the loadMediaPreview call at the
                            // end of this loop body.
                            final boolean[] gifShowsPreview = {true};
                            image.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // Each gif keeps its own state. Each click switches between
                                    // full and preview for the tapped image.
                                    if (gifShowsPreview[0]) {
                                        gifShowsPreview[0] = false;
                                        loadMediaFull(image, mediaUrl, previewMediaUrl);
                                    } else {
                                        gifShowsPreview[0] = true;
                                        loadMediaPreview(image, mediaUrl, previewMediaUrl);
                                    }
                                }
                            }));
                            // Returns true even when there is no callback, which consumes the long
                            // press.
                            image.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public final boolean onLongClick(View view) {
                                    if (callbacks != null && callbacks.getCommentLongClick() != null) {
                                        Function1 longClick = callbacks.getCommentLongClick();
                                        longClick.invoke(comment);
                                    }
                                    return true;
                                }
                            });
                            // Every gif starts in the loadMediaPreview state, so the first tap
                            // calls loadMediaFull.
                            loadMediaPreview(image, mediaUrl, previewMediaUrl);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Either flag makes a comment inactive for bind. The POST listener classes check only
     * isDeleted, so on a hidden comment they still fire.
     */
    private final boolean isInactive(CommentItem comment) {
        return comment.isDeleted() || comment.isHidden();
    }

    /**
     * Builds a fresh collage when the item has valid media. Otherwise it hides mediaSpace and
     * clears media, so later steps see no gif views. The collage gets the COMMENT style, layout
     * info computed from the media list, the rounded Glide options, 1dp in pixels, and showCaption
     * as its callback.
     */
    private final void bindMedia(CommentItem comment) {
        List validMedias = FeedContentBuilder.INSTANCE.filterValidMedia(comment);
        boolean noValidMedias = validMedias == null || validMedias.isEmpty();
        if (noValidMedias) {
            this.mediaSpace.setVisibility(View.GONE);
            media = null;
        } else {
            this.mediaSpace.setVisibility(View.VISIBLE);
            this.media = CollageBuilder.INSTANCE.buildMediaCollage(
                CollageBuilder.CollageStyle.COMMENT,
                this.commentView,
                this.mediaSpace,
                CollageBuilder.INSTANCE.computeCollageInfo(validMedias),
                validMedias,
                this.requestManager,
                getGlideOptions(),
                (int) ViewExtensionsKt.dpToPxFloat(itemView, 1.0f),
                () -> {
                    showCaption();
                    return Unit.INSTANCE;
                }
            );
            // Gif images start non-clickable; bindItemActions then sets their listeners for the
            // current mode.
            for (Object entry : this.media.getGifViews()) {
                ImageView imageView = (ImageView) ((Triple) entry).getFirst();
                imageView.setClickable(false);
            }
        }

    }

    /**
     * Public so reactions can be refreshed alone with a payload, which is forwarded to
     * ReactionCounterView.bind. The handlers capture the comment and totalReactions as they are at
     * this call.
     */
    public final void bindReactions(
        CommentItem comment,
        Object payload
    ) {
        reactionCounterView.bind(comment.getReactions(), payload);

        // The count, plus one when the viewer's own reactions map is non-empty. For example, a
        // count of 5 with a non-empty mine gives 6; with a null or empty mine it stays 5.
        int totalReactions = comment.getReactions().getCount()
            + (comment.getReactions().getMine() != null && !comment.getReactions().getMine().isEmpty() ? 1 : 0);

        reactionCounterView.setOnClickListener(
            new DebouncedClickListener(
                300L,
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ReactionsCallbacks reactionsCallbacks = reactionsListeners.get();
                        if (reactionsCallbacks != null && reactionsCallbacks.getOnReactionsClick() != null) {
                            Function1 reactionsClick = reactionsCallbacks.getOnReactionsClick();
                            ReactionHolder reactionHolder = new ReactionHolder(
                                comment.getCommentId(),
                                comment.getContentId(),
                                new ReactionHolder.ReactionType.CommentReactionType(comment.getReplyLevel()),
                                totalReactions,
                                comment.getReactions().getMine()
                            );

                            reactionsClick.invoke(reactionHolder);
                        }
                    }
                }));

        reactionButton.showReactionImage(comment.getReactions().getMine());
        // Toggle taps use a debounce value of 1000 instead of the 300 used elsewhere. hasReacted
        // tells the callback whether the viewer already has a reaction on this comment.
        reactionButtonOverlay.setOnClickListener(
            new DebouncedClickListener(
                1000L,
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ReactionsCallbacks reactionsCallbacks = reactionsListeners.get();
                        if (reactionsCallbacks != null && reactionsCallbacks.getToggleReaction() != null) {
                            Function2 toggleReaction = reactionsCallbacks.getToggleReaction();
                            ReactionHolder reactionHolder = new ReactionHolder(
                                comment.getCommentId(),
                                comment.getContentId(),
                                new ReactionHolder.ReactionType.CommentReactionType(comment.getReplyLevel()),
                                totalReactions,
                                comment.getReactions().getMine()
                            );

                            Map<String, Integer> mine = comment.getReactions().getMine();
                            boolean hasReacted = !(mine == null || mine.isEmpty());
                            toggleReaction.invoke(reactionHolder, hasReacted);
                        }
                    }
                }));
        // A long press opens the emoji menu with a holder whose count is 0. It returns true even
        // when there is no callback.
        reactionButtonOverlay.setOnLongClickListener(
            new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    ReactionsCallbacks reactionsCallbacks = reactionsListeners.get();
                    if (reactionsCallbacks != null && reactionsCallbacks.getOnEmojiMenuClick() != null) {
                        Function1 emojiMenuClick = reactionsCallbacks.getOnEmojiMenuClick();
                        ReactionHolder reactionHolder = new ReactionHolder(
                            comment.getCommentId(),
                            comment.getContentId(),
                            new ReactionHolder.ReactionType.CommentReactionType(comment.getReplyLevel()),
                            0,
                            comment.getReactions().getMine(),
                            8,
                            null
                        );

                        emojiMenuClick.invoke(reactionHolder);
                    }
                    return true;
                }
            }
        );
    }

    /**
     * Loads with asGif into the tapped image, or into the first collage gif when the image is
     * null; a null mediaUrl falls back to the first gif's URL. It does nothing when there are no
     * gif views or mediaBound is set. It marks isShowingPreview, sets the first gif icon to alpha
     * 0, and uses the target's current drawable as placeholder, so the old frame stays until the
     * previewMediaUrl thumbnail or the full gif cross-fades in over 150.
     */
    private void loadMediaPreview(ImageView mediaImageView, String mediaUrl, String previewMediaUrl) {
        CollageViews currentMedia = media;
        if (currentMedia != null) {
            List<?> gifViews = currentMedia.getGifViews();
            if (gifViews != null && !gifViews.isEmpty() && !mediaBound) {
                CollageViews requiredMedia = media;
                if (requiredMedia == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Triple firstGifView = (Triple) requiredMedia.getGifViews().get(0);
                ImageView pictureImageView = (ImageView) firstGifView.getFirst();
                String firstMediaUrl = (String) firstGifView.getSecond();
                isShowingPreview = true;
                CollageViews iconMedia = media;
                if (iconMedia != null) {
                    List<?> iconViews = iconMedia.getGifIconViews();
                    if (iconViews != null) {
                        ImageView imageView = iconViews.isEmpty() ? null : (ImageView) iconViews.get(0);
                        if (imageView != null) {
                            imageView.setAlpha(0.0f);
                        }
                    }
                }

                requestManager.asGif()
                    .load(mediaUrl == null ? firstMediaUrl : mediaUrl)
                    .transition(DrawableTransitionOptions.withCrossFade(150))
                    .apply(getGlideOptions())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder((mediaImageView == null ? pictureImageView : mediaImageView).getDrawable())
                    .error(R.drawable.gifPlaceholder)
                    .thumbnail(
                        requestManager.asGif()
                            .load(previewMediaUrl)
                            .apply(getGlideOptions())
                            .transition(DrawableTransitionOptions.withCrossFade(150))
                    )
                    .into(mediaImageView == null ? pictureImageView : mediaImageView);
            }
        }
    }

    /**
     * Uses the same guards and fallbacks as loadMediaPreview, but loads the URL as a still bitmap,
     * caches with ALL and keeps the options' placeholder. It clears isShowingPreview and sets the
     * first gif icon back to alpha 1, whichever image was tapped.
     */
    private void loadMediaFull(ImageView mediaImageView, String mediaUrl, String previewMediaUrl) {
        CollageViews currentMedia = media;
        if (currentMedia != null) {
            List<?> gifViews = currentMedia.getGifViews();
            if (gifViews != null && !gifViews.isEmpty() && !mediaBound) {
                CollageViews requiredMedia = media;
                if (requiredMedia == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Triple firstGifView = (Triple) requiredMedia.getGifViews().get(0);
                ImageView pictureImageView = (ImageView) firstGifView.getFirst();
                String firstMediaUrl = (String) firstGifView.getSecond();
                isShowingPreview = false;
                CollageViews iconMedia = media;
                if (iconMedia != null) {
                    List<?> iconViews = iconMedia.getGifIconViews();
                    if (iconViews != null) {
                        ImageView imageView = iconViews.isEmpty() ? null : (ImageView) iconViews.get(0);
                        if (imageView != null) {
                            imageView.setAlpha(1.0f);
                        }
                    }
                }

                requestManager.asBitmap()
                    .load(mediaUrl == null ? firstMediaUrl : mediaUrl)
                    .transition(BitmapTransitionOptions.withCrossFade(150))
                    .apply(getGlideOptions())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.gifPlaceholder)
                    .thumbnail(
                        requestManager.asBitmap()
                            .load(previewMediaUrl)
                            .apply(getGlideOptions())
                            .transition(BitmapTransitionOptions.withCrossFade(150))
                    )
                    .into(mediaImageView == null ? pictureImageView : mediaImageView);
            }
        }
    }

    /**
     * Text tap in POST mode: opens the comment only when it is not deleted and no text is
     * selected.
     */
    private static final class CommentTextClickListener implements View.OnClickListener {
        private final CommentItem item;
        private final CommentViewHolder holder;

        CommentTextClickListener(CommentItem item, CommentViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            if (!item.isDeleted() && holder.commentTextView.getSelectionStart() == -1 && holder.commentTextView.getSelectionEnd() == -1) {
                if (holder.callbacks != null && holder.callbacks.getCommentClick() != null) {
                    Function1 commentClick = holder.callbacks.getCommentClick();
                    commentClick.invoke(item);
                }

            }
        }
    }

    /**
     * Author name tap in POST mode; it uses the same getAvatarClick callback and author id as the
     * avatar tap.
     */
    private static final class AuthorClickListener implements View.OnClickListener {
        private final CommentItem item;
        private final CommentViewHolder holder;

        AuthorClickListener(CommentItem item, CommentViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            if (!item.isDeleted() && holder.callbacks != null && holder.callbacks.getAvatarClick() != null) {
                Function1 authorClick = holder.callbacks.getAvatarClick();
                authorClick.invoke(item.getAuthor().getId());
            }

        }
    }

    /**
     * Avatar tap in POST mode, ignored for deleted comments.
     */
    private static final class AvatarClickListener implements View.OnClickListener {
        private final CommentItem item;
        private final CommentViewHolder holder;

        AvatarClickListener(CommentItem item, CommentViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            if (!item.isDeleted() && holder.callbacks != null && holder.callbacks.getAvatarClick() != null) {
                Function1 authorClick = holder.callbacks.getAvatarClick();
                authorClick.invoke(item.getAuthor().getId());
            }

        }
    }

    /**
     * Whole-row tap in POST mode, the same callback as a text tap but with no selection check.
     */
    private static final class CommentClickListener implements View.OnClickListener {
        private final CommentItem item;
        private final CommentViewHolder holder;

        CommentClickListener(CommentItem item, CommentViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            if (!item.isDeleted() && holder.callbacks != null && holder.callbacks.getCommentClick() != null) {
                Function1 commentClick = holder.callbacks.getCommentClick();
                commentClick.invoke(item);
            }

        }
    }

    /**
     * Long press on the text: skipped while text is selected, but still returns true, so the press
     * is always consumed.
     */
    private static final class CommentTextLongClickListener implements View.OnLongClickListener {
        private final CommentItem item;
        private final CommentViewHolder holder;

        CommentTextLongClickListener(CommentItem item, CommentViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public final boolean onLongClick(View view) {
            if (!item.isDeleted() && holder.commentTextView.getSelectionStart() == -1 && holder.commentTextView.getSelectionEnd() == -1 && holder.callbacks != null && holder.callbacks.getCommentLongClick() != null) {
                Function1 longClick = holder.callbacks.getCommentLongClick();
                longClick.invoke(item);
            }

            return true;
        }
    }

    /**
     * Long press on the row: ignored for deleted comments, and it always returns true.
     */
    private static final class CommentLongClickListener implements View.OnLongClickListener {
        private final CommentItem item;
        private final CommentViewHolder holder;

        CommentLongClickListener(CommentItem item, CommentViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public final boolean onLongClick(View view) {
            if (!item.isDeleted() && holder.callbacks != null && holder.callbacks.getCommentLongClick() != null) {
                Function1 longClick = holder.callbacks.getCommentLongClick();
                longClick.invoke(item);
            }

            return true;
        }
    }

    /**
     * Plays R.anim.highlight on the whole row. It does not depend on bind and can run any time
     * after construction.
     */
    public final void playHighlightAnimation() {
        this.itemView.startAnimation(AnimationUtils.loadAnimation(this.itemView.getContext(), R.anim.highlight));
    }
}
