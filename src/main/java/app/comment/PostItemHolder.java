/*
 * Binds one feed post to its row view: the header, the caption and media collage, the reaction
 * panel and the inline comments. Clicks go to callbacks fetched through weak references at click
 * time. bind stores the item and runs each bind step; bindContent keeps the built CollageViews,
 * which the playback, GIF and reset methods later read. schedulePlayback posts a delayed start on
 * a shared tagged player and registers an observer whose updates show or hide video covers. reset
 * undoes that before reuse, while bindReactionPayload rebinds comment reaction rows for partial
 * updates.
 */
package app.comment;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import telvirix.hello.core.model.feed.MediaType;
import telvirix.hello.core.model.feed.PostMediaModel;
import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.reaction.PostReactionPanelView;
import telvirix.hello.ui.base.customview.reaction.ReactionButton;
import telvirix.hello.ui.base.customview.reaction.ReactionCounterView;
import telvirix.hello.ui.feed.CustomEllipsizeTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import app.locale.DateFormatter;
import app.reactions.ReactionsCallbacks;
import playback.PlaybackController;
import playback.PlayerControls;
import app.FeedOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.feed.ui.FeedItemCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SpreadBuilder;
import app.feed.item.CommentItem;
import app.feed.item.CollageInfo;
import app.feed.item.PostItem;
import app.feed.item.SharedPostItem;
import app.collage.BackgroundStyler;
import app.collage.CollageBuilder;
import app.collage.CollageViews;
import app.collage.FeedContentBuilder;
import app.profile.UserProfileSession;
import app.di3.ResourceIds;
import app.di3.StringRes;
import app.di3.ViewIds;
import app.reactions3.ReactionHolder;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import imageloading.GlideUtils;
import app.list.AdapterPayload;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.LinkTouchMethod;
import app.ui.base2.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import app.ui.RoundedPathOutline;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * One instance serves one row view. Views are looked up once in the constructor and reused across
 * bind calls, so each bind step overwrites what the previous post set, except where a step returns
 * early.
 */
public final class PostItemHolder {

    /**
     * Set by bind. syncVideoViews and schedulePlayback read it and throw an uninitialized-property
     * exception if they run before the first bind.
     */
    private PostItem item;
    /**
     * The delayed playback start currently queued on handler. It is kept so that a later
     * schedulePlayback or reset can cancel it; reset sets it back to null.
     */
    private Runnable playbackRunnable;
    /**
     * The views built for the current post's media. It is null when the post has no valid media,
     * and then the GIF loaders, video sync and playback scheduling all return without work.
     */
    private CollageViews collageViews;
    /**
     * Set to true by loadAnimatedPreview and to false by loadStillPreview. The GIF cell click
     * handler reads it to alternate between the two loads.
     */
    private boolean autoPlayEnabled;
    /**
     * When true, both GIF loaders return without loading anything.
     */
    private boolean gifDisabled;
    private final View itemView;
    private final RequestManager requestManager;
    private final RequestOptions avatarRequestOptions;
    private final RequestOptions mediaRequestOptions;
    private final RoundedPathOutline avatarOutlineProvider;
    private final UserProfileSession profileLiveModel;
    /**
     * Supplies the shared player looked up with the "TAG_REUSABLE_PLAYER" tag in startPlayback and
     * reset.
     */
    private final PlaybackController videoPlayerFactory;
    private final FeedOptions feedOptions;
    /**
     * Called with the post and the tapped view's index within the collage's media views.
     */
    private final Function2 onMediaClick;
    /**
     * Returns a WeakReference to FeedItemCallbacks. It is invoked again at each click or bind, so
     * a cleared reference turns the action into a no-op rather than an error.
     */
    private final Function0 postActionListeners;
    /**
     * Returns a WeakReference to ReactionsCallbacks. The action classes resolve it at tap time,
     * and bindComments hands the reference itself to the comment builder.
     */
    private final Function0 reactionsListeners;
    /**
     * Posts the delayed playback start. The no-argument Handler binds to the Looper of the thread
     * that constructs the holder.
     */
    private final Handler handler;
    /**
     * Added to the player's current-media LiveData in startPlayback and removed in reset. The same
     * instance must be used for both, so it is created once per holder.
     */
    private Observer videoObserver;
    private final ConstraintLayout constraintLayout;
    private final ImageView avatarImageView;
    private final OfficialTitleView authorTextView;
    private final TextView threadTextView;
    private final ImageView privacyImageView;
    private final TextView dateTextView;
    private final CustomEllipsizeTextView contentTextView;
    private final ConstraintLayout mediaContainer;
    private final ImageButton optionsButton;
    private final Group addCommentGroup;
    private final View divider;
    private final PostReactionPanelView reactionPanel;
    private final LinearLayout commentsLayout;
    private final ImageView commentAvatarImageView;
    private final TextView addCommentTextView;
    private final View headerView;

    public PostItemHolder(
            View itemView,
            RequestManager requestManager,
            RequestOptions avatarRequestOptions,
            RequestOptions mediaRequestOptions,
            RoundedPathOutline avatarOutlineProvider,
            UserProfileSession profileLiveModel,
            PlaybackController videoPlayerFactory,
            FeedOptions feedOptions,
            Function2 onMediaClick,
            Function0 postActionListeners,
            Function0 reactionsListeners
    ) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(avatarRequestOptions, "avatarRequestOptions");
        Intrinsics.checkNotNullParameter(mediaRequestOptions, "mediaRequestOptions");
        Intrinsics.checkNotNullParameter(avatarOutlineProvider, "avatarOutlineProvider");
        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        Intrinsics.checkNotNullParameter(videoPlayerFactory, "videoPlayerFactory");
        Intrinsics.checkNotNullParameter(feedOptions, "feedOptions");
        Intrinsics.checkNotNullParameter(onMediaClick, "onMediaClick");
        Intrinsics.checkNotNullParameter(postActionListeners, "postActionListeners");
        Intrinsics.checkNotNullParameter(reactionsListeners, "reactionsListeners");

        this.itemView = itemView;
        this.requestManager = requestManager;
        this.avatarRequestOptions = avatarRequestOptions;
        this.mediaRequestOptions = mediaRequestOptions;
        this.avatarOutlineProvider = avatarOutlineProvider;
        this.profileLiveModel = profileLiveModel;
        this.videoPlayerFactory = videoPlayerFactory;
        this.feedOptions = feedOptions;
        this.onMediaClick = onMediaClick;
        this.postActionListeners = postActionListeners;
        this.reactionsListeners = reactionsListeners;

        this.handler = new Handler();
        // Each new playing-media value is cast to Long and passed to syncVideoViews. The LiveData
        // must therefore emit Long values.
        this.videoObserver = value -> onVideoPlaybackChanged(this, (Long) value);

        this.constraintLayout = (ConstraintLayout) itemView.findViewById(ViewIds.constraintLayout);
        this.avatarImageView = (ImageView) itemView.findViewById(ViewIds.authorAvatar);
        this.authorTextView = (OfficialTitleView) itemView.findViewById(ViewIds.authorTitle);
        this.threadTextView = (TextView) itemView.findViewById(ViewIds.threadText);
        this.privacyImageView = (ImageView) itemView.findViewById(ViewIds.privacyIcon);
        this.dateTextView = (TextView) itemView.findViewById(ViewIds.dateText);
        this.contentTextView = (CustomEllipsizeTextView) itemView.findViewById(ViewIds.contentText);
        this.mediaContainer = (ConstraintLayout) itemView.findViewById(ViewIds.mediaContainer);
        this.optionsButton = (ImageButton) itemView.findViewById(ViewIds.optionsButton);
        this.addCommentGroup = (Group) itemView.findViewById(ViewIds.addCommentGroup);
        this.divider = itemView.findViewById(ViewIds.divider);
        this.reactionPanel = (PostReactionPanelView) itemView.findViewById(ViewIds.reactionPanel);
        this.commentsLayout = (LinearLayout) itemView.findViewById(ViewIds.commentsLayout);
        this.commentAvatarImageView = (ImageView) itemView.findViewById(ViewIds.commentAvatar);
        this.addCommentTextView = (TextView) itemView.findViewById(ViewIds.addCommentText);
        this.headerView = itemView.findViewById(ViewIds.header);

        // Both the author avatar and the comment-input avatar use the same outline provider, so
        // they share one outline shape.
        this.avatarImageView.setOutlineProvider(avatarOutlineProvider);
        this.commentAvatarImageView.setOutlineProvider(avatarOutlineProvider);
        // In full-text mode no postfix is set. Otherwise the ellipsized caption ends with the
        // ellipsizePostfix string.
        this.contentTextView.setPostfix(feedOptions.isFullText() ? null : itemView.getContext().getString(StringRes.ellipsizePostfix));
    }

    /**
     * Forwards observer updates to syncVideoViews with the id of the media now playing.
     */
    public static void onVideoPlaybackChanged(PostItemHolder holder, long playingVideoId) {
        syncVideoViews(holder, playingVideoId);
    }

    /**
     * This accessor and the three below expose private state to the listener and action classes in
     * this package, which hold a holder reference but not its fields.
     */
    public static final boolean isAutoPlayEnabled(PostItemHolder holder) {
        return holder.autoPlayEnabled;
    }

    public static final Function2 getMediaClickListener(PostItemHolder holder) {
        return holder.onMediaClick;
    }

    public static final Function0 getPostActionsProvider(PostItemHolder holder) {
        return holder.postActionListeners;
    }

    public static final Function0 getReactionsProvider(PostItemHolder holder) {
        return holder.reactionsListeners;
    }

    /**
     * Each feed option hides one element. The divider follows isHideOptions, so it disappears
     * together with the options button.
     */
    private final void updateVisibility() {
        View threadTextView = this.threadTextView;
        Intrinsics.checkNotNullExpressionValue(threadTextView, "threadTextView");
        threadTextView.setVisibility(!this.feedOptions.isHideThread() ? View.VISIBLE : View.GONE);
        View optionsButtonView = this.optionsButton;
        Intrinsics.checkNotNullExpressionValue(optionsButtonView, "optionsButton");
        optionsButtonView.setVisibility(!this.feedOptions.isHideOptions() ? View.VISIBLE : View.GONE);
        View addCommentGroupView = this.addCommentGroup;
        Intrinsics.checkNotNullExpressionValue(addCommentGroupView, "addCommentGroup");
        addCommentGroupView.setVisibility(!this.feedOptions.isHideAddComment() ? View.VISIBLE : View.GONE);
        View divider = this.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "divider");
        divider.setVisibility(this.feedOptions.isHideOptions() ? View.GONE : View.VISIBLE);
    }

    /**
     * With no player registered under the tag, nothing happens. Otherwise the observer is
     * registered before play, so the media change that play causes is delivered to syncVideoViews.
     * reset removes the observer again.
     */
    private static final void startPlayback(PostItemHolder holder, List videoMedia, List videoViews) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(videoMedia, "$videoMedia");
        Intrinsics.checkNotNullParameter(videoViews, "$videoViews");
        PlayerControls player = holder.videoPlayerFactory.getPlayer("TAG_REUSABLE_PLAYER");
        if (player != null) {
            LiveData playbackLiveData = player.getCurrentMedia();
            if (playbackLiveData != null) {
                playbackLiveData.observeForever(holder.videoObserver);
            }
        }
        if (player != null) {
            PlayerControls.DefaultImpls.play$default(player, videoMedia, videoViews, false, 4, null);
        }
    }

    // A shared post shows the media of the original post when it has any.
    private final CollageInfo resolveCollageInfo(PostItem postItem) {
        SharedPostItem sharedPostItem = postItem.getSharedPost();
        CollageInfo media = null;
        if (sharedPostItem != null) {
            media = sharedPostItem.getLazyMedia();
        }
        return media == null ? postItem.getLazyMedia() : media;
    }

    /**
     * All five listeners debounce taps at 300 ms and resolve their callbacks at click time. The
     * author name and avatar both report the author id, and the options button passes the whole
     * post.
     */
    private final void bindClickListeners(PostItem postItem) {
        View authorTextView = this.authorTextView;
        Intrinsics.checkNotNullExpressionValue(authorTextView, "authorTextView");
        DebouncedClickListener userNameClickListener = new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) postActionListeners.invoke()).get();
                if (feedItemCallbacks != null) {
                    Function1 userClickListener = feedItemCallbacks.getUserClickListener();
                    if (userClickListener != null) {
                        userClickListener.invoke(postItem.getAuthor().getId());
                    }
                }
            }
        });

        authorTextView.setOnClickListener(userNameClickListener);
        View avatarImageView = this.avatarImageView;
        Intrinsics.checkNotNullExpressionValue(avatarImageView, "avatarImageView");
        DebouncedClickListener avatarClickListener = new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) postActionListeners.invoke()).get();
                if (feedItemCallbacks != null) {
                    Function1 userClickListener = feedItemCallbacks.getUserClickListener();
                    if (userClickListener != null) {
                        userClickListener.invoke(postItem.getAuthor().getId());
                    }
                }
            }
        });

        avatarImageView.setOnClickListener(avatarClickListener);
        View optionsButton = this.optionsButton;
        Intrinsics.checkNotNullExpressionValue(optionsButton, "optionsButton");
        DebouncedClickListener optionsClickListener = new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) postActionListeners.invoke()).get();
                if (feedItemCallbacks != null) {
                    Function1 optionsClick = feedItemCallbacks.getOptionsClickListener();
                    if (optionsClick != null) {
                        optionsClick.invoke(postItem);
                    }
                }
            }
        });

        optionsButton.setOnClickListener(optionsClickListener);
        View threadTextView = this.threadTextView;
        Intrinsics.checkNotNullExpressionValue(threadTextView, "threadTextView");
        // Thread clicks go through ThreadClickListener in its post mode, which reports the thread
        // id only when the post has a thread.
        DebouncedClickListener threadClickListener = new DebouncedClickListener(300L, new ThreadClickListener(postItem, this));

        threadTextView.setOnClickListener(threadClickListener);
        View addCommentTextView = this.addCommentTextView;
        Intrinsics.checkNotNullExpressionValue(addCommentTextView, "addCommentTextView");

        DebouncedClickListener commentTextViewClickListener = new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) postActionListeners.invoke()).get();
                if (feedItemCallbacks != null) {
                    Function4 commentsClickListener = feedItemCallbacks.getCommentsClickListener();
                    if (commentsClickListener != null) {
                        // The comments callback receives the post id, TRUE and two nulls; the
                        // add-comment field opens comments with these arguments.
                        commentsClickListener.invoke(postItem.getId(), Boolean.TRUE, null, null);
                    }
                }
            }
        });

        addCommentTextView.setOnClickListener(commentTextViewClickListener);
    }

    /**
     * Binds the caption, then builds the media collage and wires media taps. On return,
     * collageViews holds the new collage, or null when there is no valid media.
     */
    private final void bindContent(PostItem postItem) {
        int contentTextNullValue;
        View contentTextView = this.contentTextView;
        Intrinsics.checkNotNullExpressionValue(contentTextView, "contentTextView");
        List contentText = postItem.getContentText();
        // The flag is 1 for a missing or empty caption and 0 otherwise. XOR with 1 flips it, so
        // the text view is visible only for a non-empty caption; for example, an empty list gives
        // 1, then 0, then GONE.
        if (contentText == null || contentText.isEmpty()) {
            contentTextNullValue = 1;
        } else {
            contentTextNullValue = 0;
        }
        contentTextView.setVisibility((contentTextNullValue ^ 1) != 0 ? View.VISIBLE : View.GONE);
        TextView contentTextView2 = this.contentTextView;
        FeedContentBuilder feedContentBuilder = FeedContentBuilder.INSTANCE;
        List contentText2 = postItem.getContentText();
        // Either listener is null when the callbacks have gone; buildCaptionText receives them
        // exactly as resolved here.
        FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) this.postActionListeners.invoke()).get();
        Function1 urlClickListener = (feedItemCallbacks == null) ? null : feedItemCallbacks.getUrlClickListener();
        FeedItemCallbacks feedItemCallbacks2 = (FeedItemCallbacks) ((WeakReference) this.postActionListeners.invoke()).get();
        contentTextView2.setText(feedContentBuilder.buildCaptionText(contentText2, urlClickListener,
                feedItemCallbacks2 != null ? feedItemCallbacks2.getMentionClickListener() : null));
        this.contentTextView.setMovementMethod(LinkTouchMethod.INSTANCE);
        // With the header hidden, the caption gets 0 as the second setMargins argument, and the
        // other arguments are null.
        if (this.feedOptions.isHideHeader()) {
            CustomEllipsizeTextView customEllipsizeTextView = this.contentTextView;
            Intrinsics.checkNotNullExpressionValue(customEllipsizeTextView, "contentTextView");
            ViewExtensionsKt.setMargins(customEllipsizeTextView, null, 0, null, null);
        }
        // The same filtered list drives the empty check, the collage cells and, in other methods,
        // the video ids and playback sources.
        List mediaModels = feedContentBuilder.filterValidPostMedia(postItem);
        Collection mediaCollection = (Collection) mediaModels;
        // With no media, the container is hidden and collageViews is cleared. Later playback, sync
        // and GIF calls then see null and return; the listener wiring below is skipped.
        if (mediaCollection == null || mediaCollection.isEmpty()) {
            ConstraintLayout mediaContainer = this.mediaContainer;
            if (mediaContainer != null) {
                mediaContainer.setVisibility(View.GONE);
            }
            this.collageViews = null;
            return;
        }
        // When the header is hidden and the caption is not VISIBLE, the same zeroed margin goes to
        // the media container.
        if (this.feedOptions.isHideHeader()) {
            View contentTextView3 = this.contentTextView;
            Intrinsics.checkNotNullExpressionValue(contentTextView3, "contentTextView");
            if (!(contentTextView3.getVisibility() == 0)) {
                ConstraintLayout mediaContainer = this.mediaContainer;
                if (mediaContainer != null) {
                    ViewExtensionsKt.setMargins(mediaContainer, null, 0, null, null);
                }
            }
        }
        ConstraintLayout visibleMediaContainer = this.mediaContainer;
        if (visibleMediaContainer != null) {
            visibleMediaContainer.setVisibility(View.VISIBLE);
        }
        CollageBuilder collageBuilder = CollageBuilder.INSTANCE;
        CollageBuilder.CollageStyle collageStyle = CollageBuilder.CollageStyle.POST;
        ConstraintLayout parent = this.constraintLayout;
        Intrinsics.checkNotNullExpressionValue(parent, "constraintLayout");
        ConstraintLayout constraintLayout = this.mediaContainer;
        // A null container is tolerated by the visibility steps above but not by the collage
        // build, which throws IllegalArgumentException here.
        if (constraintLayout == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        // Cell layout comes from resolveCollageInfo, which prefers the shared post's media, while
        // the media list comes from this post. The last three float arguments are 8, 0 and 12 for
        // a shared post and 0, 8 and 4 otherwise.
        CollageViews collageViews = collageBuilder.buildCollageWithPreview(
                collageStyle,
                parent,
                constraintLayout,
                resolveCollageInfo(postItem),
                mediaModels,
                this.requestManager,
                this.mediaRequestOptions,
                (int) ViewExtensionsKt.dpToPx(this.itemView, 1.0F),
                null,
                postItem.getSharedPost() != null ? 8.0F : 0.0F,
                postItem.getSharedPost() != null ? 0.0F : 8.0F,
                postItem.getSharedPost() != null ? 12.0F : 4.0F
        );
        // For each video view, the tap target is the icon view at the same index. The reported
        // position is the player view's index in getMediaViews(), fixed at bind time; with media
        // views [image, video], video view 0 reports position 1.
        int videoViewIndex = 0;
        for (Object videoItem : collageViews.getVideoViews()) {
            int nextIndex = videoViewIndex + 1;
            // Throws if the int counter wraps past its maximum instead of indexing with a negative
            // value.
            if (videoViewIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            StyledPlayerView playerView = (StyledPlayerView) videoItem;
            int position = collageViews.getMediaViews().indexOf(playerView);
            View clickView = (View) collageViews.getIconViews().get(videoViewIndex);
            DebouncedClickListener clicks = new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PostItemHolder.getMediaClickListener(PostItemHolder.this).invoke(postItem, position);
                }
            });
            clickView.setOnClickListener(clicks);
            videoViewIndex = nextIndex;
        }
        int imageViewIndex = 0;
        // Image taps look up the image's position in getMediaViews() at click time rather than at
        // bind time.
        for (Object imageItem : collageViews.getImageViews()) {
            int nextIndex = imageViewIndex + 1;
            if (imageViewIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ImageView hostView = (ImageView) imageItem;
            DebouncedClickListener clicks = new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PostItemHolder.getMediaClickListener(PostItemHolder.this).invoke(postItem, collageViews.getMediaViews().indexOf(hostView));
                }
            });
            hostView.setOnClickListener(clicks);
            imageViewIndex = nextIndex;
        }
        // Each GIF cell pairs an ImageView (first) with its URL (second). A tap loads a still when
        // autoPlayEnabled is true and the animation otherwise. The flag belongs to the holder, so
        // all GIF cells share one toggle state.
        for (Triple gifCell : (List<Triple>) collageViews.getGifViews()) {
            ImageView gifView = (ImageView) gifCell.getFirst();
            String url = (String) gifCell.getSecond();
            gifView.setClickable(false);
            gifView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (PostItemHolder.isAutoPlayEnabled(PostItemHolder.this)) {
                        PostItemHolder.this.loadStillPreview(gifView, url);
                    } else {
                        PostItemHolder.this.loadAnimatedPreview(gifView, url);
                    }
                }
            }));
        }
        // Stored for syncVideoViews, schedulePlayback, reset and the two GIF loaders.
        this.collageViews = collageViews;
    }

    /**
     * When bit 2 of i is set, payload becomes null before bindReactionPanel runs. bind passes 2,
     * so the panel is always fully bound there.
     */
    public static void bindReactionPanelWithDefaults$default(
            PostItemHolder holder,
            PostItem item,
            Object payload,
            int i,
            Object obj
    ) {
        if ((i & 2) != 0) {
            payload = null;
        }
        holder.bindReactionPanel(item, payload);
    }

    // Hides the cover and the play icon of the video that is currently playing.
    private static final void syncVideoViews(
            PostItemHolder holder,
            long currentPlayingId
    ) {
        // Syncs the covers with the media now playing. Cover i belongs to the i-th VIDEO item of
        // the filtered media. Media [image, video 7, video 9] with 9 playing shows cover 0 with an
        // opaque icon, and hides cover 1 with an icon at alpha 0.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        CollageViews mediaPreviewState = holder.collageViews;
        if (mediaPreviewState != null) {
            List coverViews = mediaPreviewState.getCoverViews();
            if (coverViews != null) {
                int index = 0;

                for (Object coverItem : coverViews) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    View coverView = (ImageView) coverItem;
                    FeedContentBuilder feedContentBuilder = FeedContentBuilder.INSTANCE;
                    PostItem currentItem = holder.item;
                    // Runs only after bind has set item; before that, this throws.
                    if (currentItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        currentItem = null;
                    }
                    // The video ids are rebuilt for every cover, in the order the video items
                    // appear in the filtered media list.
                    List mediaList = feedContentBuilder.filterValidPostMedia(currentItem);
                    boolean isPlaying = true;
                    Number currentVideoId;
                    if (mediaList != null) {
                        ArrayList videoMedia = new ArrayList();

                        for (Object element : mediaList) {
                            if (((PostMediaModel) element).getType() == MediaType.VIDEO) {
                                videoMedia.add(element);
                            }
                        }

                        ArrayList videoIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(videoMedia, 10));
                        Iterator iterator = videoMedia.iterator();
                        while (iterator.hasNext()) {
                            videoIds.add(((PostMediaModel) iterator.next()).getId());
                        }

                        // With fewer videos than covers, the missing id becomes 0L. That cover
                        // then counts as playing only when the playing id is also 0.
                        currentVideoId = (Long) CollectionsKt.getOrNull(videoIds, index);
                        if (currentVideoId == null) {
                            currentVideoId = 0L;
                        }
                    } else {
                        currentVideoId = 0L;
                    }
                    if (!(currentVideoId instanceof Long) || currentPlayingId != currentVideoId.longValue()) {
                        isPlaying = false;
                    }
                    // A cover is hidden only for the playing video; every other cover stays
                    // visible.
                    coverView.setVisibility(!isPlaying ? View.VISIBLE : View.GONE);
                    CollageViews collageViews = holder.collageViews;
                    if (collageViews != null) {
                        List iconViews = collageViews.getIconViews();
                        if (iconViews != null) {
                            // The icon view at the cover's index is read with get, so there must
                            // be at least as many icon views as covers or this throws
                            // IndexOutOfBoundsException.
                            View iconView = (ImageView) iconViews.get(index);
                            if (iconView != null) {
                                iconView.setAlpha(isPlaying ? 0.0F : 1.0F);
                            }
                        }
                    }

                    index = nextIndex;
                }
            }
        }
    }

    public final void bind(PostItem postItem) {
        Intrinsics.checkNotNullParameter(postItem, "item");
        // The item is stored before the bind steps because the playback and sync methods read it
        // later, not the argument.
        this.item = postItem;

        bindHeader(postItem);
        bindContent(postItem);
        // Mask 2 replaces the payload with null, so bind always does a full reaction-panel bind.
        bindReactionPanelWithDefaults$default(this, postItem, null, 2, null);
        bindComments(postItem);
        updateVisibility();
        bindClickListeners(postItem);
    }

    /**
     * Queues the start of autoplay for the post's videos 300 ms from now. Any pending start is
     * cancelled first, so repeated calls leave at most one start queued.
     */
    public final void schedulePlayback() {
        Runnable videoPlaybackRunnable = this.playbackRunnable;
        if (videoPlaybackRunnable != null) {
            this.handler.removeCallbacks(videoPlaybackRunnable);
        }
        CollageViews collageViews = this.collageViews;
        // Posts without a collage or without video views schedule nothing, after the old start has
        // been cancelled.
        if (collageViews == null) {
            return;
        }
        List videoViews = collageViews.getVideoViews();
        if (videoViews == null) {
            return;
        }
        FeedContentBuilder feedContentBuilder = FeedContentBuilder.INSTANCE;
        PostItem currentItem = this.item;
        if (currentItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            currentItem = null;
        }
        List mediaList = feedContentBuilder.filterValidPostMedia(currentItem);
        if (mediaList == null) {
            return;
        }
        ArrayList videoMedia = new ArrayList();

        for (Object element : mediaList) {
            if (((PostMediaModel) element).getType() == MediaType.VIDEO) {
                videoMedia.add(element);
            }
        }

        Collection videoSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(videoMedia, 10));

        for (Object element : videoMedia) {
            PostMediaModel postMediaModel = (PostMediaModel) element;
            Long valueId = postMediaModel.getId();
            String valueUrl = postMediaModel.getVideoUrl();
            // A video item without a URL throws IllegalArgumentException, and no start is
            // scheduled.
            if (valueUrl == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }
            videoSources.add(new Pair(valueId, valueUrl));
        }

        // Only as many (id, URL) pairs are kept as there are video views. For example, three
        // videos shown in two video views keep the first two pairs, and zero pairs schedule
        // nothing.
        List videosToPlay = CollectionsKt.take(videoSources, videoViews.size());
        if (videosToPlay == null || videosToPlay.isEmpty()) {
            return;
        }
        PostItemHolder objectHolder = this;
        Runnable install = new Runnable() {
            @Override
            public final void run() {
                PostItemHolder.startPlayback(objectHolder, videosToPlay, videoViews);
            }
        };

        // The runnable is stored after posting so that reset or the next call can remove it before
        // it fires.
        this.handler.postDelayed(install, 300L);
        this.playbackRunnable = install;
    }

    /**
     * Prepares the row for reuse. It clears the media background and reaction panel state, then
     * hands every image-bearing view it can reach to GlideUtils.clearViews.
     */
    public final void clearRecycledViews() {
        ConstraintLayout mediaContainer = this.mediaContainer;
        if (mediaContainer != null) {
            mediaContainer.setBackground(null);
        }
        this.reactionPanel.resetReactions();
        ConstraintLayout mediaContainer2 = this.mediaContainer;
        Sequence mediaChildren;
        List mediaChildList;
        View[] mediaViews;
        // A missing container or any null step gives an empty array, so clearing continues with
        // the other views.
        if (mediaContainer2 == null || (mediaChildren = ViewGroupKt.getChildren(mediaContainer2)) == null
                || (mediaChildList = SequencesKt.toList(mediaChildren)) == null
                || (mediaViews = (View[]) ((Collection) mediaChildList).toArray(new View[0])) == null) {
            mediaViews = new View[0];
        }
        LinearLayout commentsLayout = this.commentsLayout;
        Sequence commentChildren;
        Sequence nestedChildren;
        Sequence commentViews;
        // Each comment row is mapped to its own children; rows that are not ViewGroups are
        // dropped. The result covers views exactly two levels below commentsLayout and is iterated
        // twice below.
        if (commentsLayout == null || (commentChildren = ViewGroupKt.getChildren(commentsLayout)) == null
                || (nestedChildren = SequencesKt.mapNotNull(commentChildren, DescendantViewsMapper.INSTANCE)) == null
                || (commentViews = SequencesKt.flatten(nestedChildren)) == null) {
            commentViews = SequencesKt.emptySequence();
        }
        // Comment avatars are the collected views with the commentAvatar id. Comment media are the
        // children of collected views with the mediaContainer id.
        View[] avatarViews = (View[]) ((Collection) SequencesKt.toList(SequencesKt.filter(commentViews, ImageViewMatcher.INSTANCE)))
                .toArray(new View[0]);
        View[] commentMediaViews = (View[]) ((Collection) SequencesKt.toList(SequencesKt.flatten(SequencesKt.mapNotNull(
                SequencesKt.filter(commentViews, ContentLayoutMatcher.INSTANCE), ChildViewsMapper.INSTANCE)))).toArray(new View[0]);
        // Capacity 5 matches the five parts: two single avatar views followed by three arrays.
        SpreadBuilder spreadBuilder = new SpreadBuilder(5);
        spreadBuilder.add(this.avatarImageView);
        spreadBuilder.add(this.commentAvatarImageView);
        spreadBuilder.addSpread(mediaViews);
        spreadBuilder.addSpread(avatarViews);
        spreadBuilder.addSpread(commentMediaViews);
        GlideUtils.clearViews((View[]) spreadBuilder.toArray(new View[spreadBuilder.size()]));
    }

    /**
     * Cancels pending playback and stops observing the shared player, then puts every cover and
     * icon back in the not-playing state. collageViews itself is kept, so a later schedulePlayback
     * can use it.
     */
    public final void reset() {
        Runnable videoPlaybackRunnable = this.playbackRunnable;
        if (videoPlaybackRunnable != null) {
            this.handler.removeCallbacks(videoPlaybackRunnable);
        }
        this.playbackRunnable = null;
        PlayerControls player = this.videoPlayerFactory.getPlayer("TAG_REUSABLE_PLAYER");
        if (player != null) {
            LiveData playbackLiveData = player.getCurrentMedia();
            if (playbackLiveData != null) {
                playbackLiveData.removeObserver(this.videoObserver);
            }
        }
        CollageViews mediaPreviewState = this.collageViews;
        if (mediaPreviewState != null) {
            List coverViews = mediaPreviewState.getCoverViews();
            if (coverViews != null) {
                for (ImageView it : (List<ImageView>) coverViews) {
                    it.setVisibility(View.VISIBLE);
                }
            }
        }
        CollageViews mediaPreviewState2 = this.collageViews;
        if (mediaPreviewState2 != null) {
            List iconViews = mediaPreviewState2.getIconViews();
            if (iconViews != null) {
                for (ImageView it : (List<ImageView>) iconViews) {
                    it.setAlpha(1.0F);
                }
            }
        }
    }

    /**
     * When bit 1 of i is set, the loader receives a null view; when bit 2 is set, a null URL. The
     * loader then falls back to the first GIF cell's view or URL.
     */
    public static void loadAnimatedPreviewWithDefaults$default(
            PostItemHolder holder,
            ImageView imageView,
            String str,
            int i,
            Object obj
    ) {
        holder.loadAnimatedPreview((i & 1) != 0 ? null : imageView, (i & 2) != 0 ? null : str);
    }

    public static void loadStillPreviewWithDefaults$default(
            PostItemHolder holder,
            ImageView imageView,
            String str,
            int i,
            Object obj
    ) {
        holder.loadStillPreview((i & 1) != 0 ? null : imageView, (i & 2) != 0 ? null : str);
    }

    /**
     * Does nothing without a collage, without GIF cells, or when GIFs are disabled.
     */
    public final void loadAnimatedPreview(ImageView view, String metaDataUrl) {
        CollageViews carousel = this.collageViews;
        if (carousel != null) {
            Collection gifViews = (Collection) (carousel != null ? carousel.getGifViews() : null);
            if (!(gifViews == null || gifViews.isEmpty()) && !this.gifDisabled) {
                CollageViews mediaPreviewState = this.collageViews;
                if (mediaPreviewState == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // The first GIF cell supplies the target view and URL when the arguments are null.
                // The target's current drawable is the placeholder, so the shown frame stays until
                // the GIF arrives with a 150 ms cross-fade and RESOURCE disk caching.
                Triple pair = (Triple) CollectionsKt.first(mediaPreviewState.getGifViews());
                ImageView placeholder = (ImageView) pair.getFirst();
                String resource = (String) pair.getSecond();
                // Set before loading, so the next tap on any GIF cell loads the still image
                // instead.
                this.autoPlayEnabled = true;
                CollageViews gifState = this.collageViews;
                if (gifState != null) {
                    List gifIconViews = gifState.getGifIconViews();
                    if (gifIconViews != null) {
                        // Only the first GIF icon is hidden, whichever cell was tapped.
                        View gifIcon = (ImageView) CollectionsKt.firstOrNull(gifIconViews);
                        if (gifIcon != null) {
                            gifIcon.setAlpha(0.0F);
                        }
                    }
                }
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) this.requestManager.asGif()
                        .load(metaDataUrl == null ? resource : metaDataUrl).transition(DrawableTransitionOptions.withCrossFade(150)).apply(this.mediaRequestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .placeholder((view == null ? placeholder : view).getDrawable())).error(ResourceIds.errorPlaceholder))
                        .into(view == null ? placeholder : view);
                return;
            }
        }
    }

    /**
     * Loads a still image under the same guards and fallbacks as loadAnimatedPreview. asBitmap
     * produces one bitmap instead of an animation, cached with DiskCacheStrategy.ALL and faded in
     * over 150 ms.
     */
    public final void loadStillPreview(ImageView view, String metaDataUrl) {
        CollageViews carousel = this.collageViews;
        if (carousel != null) {
            Collection gifViews = (Collection) (carousel != null ? carousel.getGifViews() : null);
            if (!(gifViews == null || gifViews.isEmpty()) && !this.gifDisabled) {
                CollageViews mediaPreviewState = this.collageViews;
                if (mediaPreviewState == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Triple pair = (Triple) CollectionsKt.first(mediaPreviewState.getGifViews());
                ImageView placeholder = (ImageView) pair.getFirst();
                String resource = (String) pair.getSecond();
                // Cleared so the next tap on a GIF cell animates again; the first GIF icon is made
                // opaque again.
                this.autoPlayEnabled = false;
                CollageViews gifState = this.collageViews;
                if (gifState != null) {
                    List gifIconViews = gifState.getGifIconViews();
                    if (gifIconViews != null) {
                        View gifIcon = (ImageView) CollectionsKt.firstOrNull(gifIconViews);
                        if (gifIcon != null) {
                            gifIcon.setAlpha(1.0F);
                        }
                    }
                }
                ((RequestBuilder) ((RequestBuilder) this.requestManager.asBitmap()
                        .load(metaDataUrl == null ? resource : metaDataUrl).transition(BitmapTransitionOptions.withCrossFade(150)).apply(this.mediaRequestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).error(ResourceIds.errorPlaceholder)).into(view == null ? placeholder : view);
                return;
            }
        }
    }

    public final void bindComments(PostItem postItem) {
        Intrinsics.checkNotNullParameter(postItem, "item");
        // Rows are always removed first, so hiding comments leaves no rows from a previously bound
        // post.
        this.commentsLayout.removeAllViews();
        if (!this.feedOptions.isHideComments()) {
            FeedContentBuilder feedContentBuilder = FeedContentBuilder.INSTANCE;
            LinearLayout commentsLayout = this.commentsLayout;
            Intrinsics.checkNotNullExpressionValue(commentsLayout, "commentsLayout");
            UserProfileSession commentsProfile = this.profileLiveModel;
            RequestManager commentsRequestManager = this.requestManager;
            RequestOptions commentsAvatarOptions = this.avatarRequestOptions;
            // The three listeners are resolved now and passed to the builder. If the callbacks
            // have gone at bind time, the comment rows get null listeners.
            FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) this.postActionListeners.invoke()).get();
            Function1 onUserClickListener = (feedItemCallbacks == null) ? null : feedItemCallbacks.getUserClickListener();
            FeedItemCallbacks feedItemCallbacks2 = (FeedItemCallbacks) ((WeakReference) this.postActionListeners.invoke()).get();
            Function1 onUrlClickListener = (feedItemCallbacks2 == null) ? null : feedItemCallbacks2.getUrlClickListener();
            FeedItemCallbacks feedItemCallbacks3 = (FeedItemCallbacks) ((WeakReference) this.postActionListeners.invoke()).get();
            Function4 addCommentCallback = (feedItemCallbacks3 == null) ? null : feedItemCallbacks3.getCommentsClickListener();
            feedContentBuilder.bindComments(
                    postItem,
                    commentsLayout,
                    commentsProfile,
                    commentsRequestManager,
                    commentsAvatarOptions,
                    onUserClickListener,
                    onUrlClickListener,
                    addCommentCallback,
                    (WeakReference) this.reactionsListeners.invoke()
            );
        }
        // Only the add-comment option controls this. The session user's thumbnail loads even when
        // the comments themselves are hidden.
        if (!this.feedOptions.isHideAddComment()) {
            this.requestManager.load(this.profileLiveModel.getThumbnail()).apply(this.avatarRequestOptions).into(this.commentAvatarImageView);
        }
    }

    public final void bindHeader(PostItem postItem) {
        Intrinsics.checkNotNullParameter(postItem, "item");
        View headerView = this.headerView;
        Intrinsics.checkNotNullExpressionValue(headerView, "headerView");
        headerView.setVisibility(this.feedOptions.isHideHeader() ? View.GONE : View.VISIBLE);
        // With the header hidden, the avatar, names, thread, privacy icon and date are not rebound
        // for this post.
        if (this.feedOptions.isHideHeader()) {
            return;
        }
        this.requestManager.load(postItem.getAuthor().getAvatar()).apply(this.avatarRequestOptions).into(this.avatarImageView);
        // When the author id equals the session profile id, the "you" string is shown instead of
        // the author's name.
        this.authorTextView.setText(postItem.getAuthor().getId() == this.profileLiveModel.getId()
                ? this.itemView.getResources().getString(StringRes.you)
                : postItem.getAuthor().getName());
        this.authorTextView.setIconEnabled(postItem.getAuthor().isOfficial());
        TextView textView = this.threadTextView;
        // A post without a thread gets null text and the background for an unlocked thread.
        SimpleThreadModel simpleThreadModel = postItem.getThread();
        textView.setText(simpleThreadModel == null ? null : simpleThreadModel.getTitle());
        BackgroundStyler backgroundStyler = BackgroundStyler.instance;
        TextView textView1 = this.threadTextView;
        Intrinsics.checkNotNullExpressionValue(textView1, "threadTextView");
        SimpleThreadModel simpleThreadModel2 = postItem.getThread();
        backgroundStyler.setLinkBackground(textView1, simpleThreadModel2 != null ? simpleThreadModel2.getLocked() : false);
        this.privacyImageView.setImageResource(
                postItem.isPublic() ?
                        ResourceIds.publicIcon :
                        ResourceIds.privateIcon
        );
        TextView textView2 = this.dateTextView;
        LocalDateTime dateTime = postItem.getDate();
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView2.setText(DateFormatter.formatChatDate(dateTime, context));
    }

    /**
     * Refreshes reactions in the comment rows. Only the row whose id matches the payload value
     * gets a non-null counter payload, and every found row gets new reaction click handlers.
     */
    public final void bindReactionPayload(PostItem item, AdapterPayload payload) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Object id = payload.getValue();
        Long l;
        if (id instanceof Long) {
            l = (Long) id;
        } else {
            l = null;
        }
        // A payload whose value is not a Long comment id changes nothing.
        if (l == null) {
            return;
        }
        long commentId = l.longValue();
        for (CommentItem comment : item.getComments()) {
            // Rows are found by a tag equal to the comment id; comments without a matching row are
            // skipped.
            View layoutView = (ConstraintLayout) this.commentsLayout.findViewWithTag(comment.getCommentId());
            if (layoutView == null) {
                continue;
            }
            int count = comment.getReactions().getCount();
            Map<String, Integer> mine = comment.getReactions().getMine();
            // The displayed count adds 1 when the user has own reactions. A count of 4 with mine
            // {"like": 1} gives 5, and an empty or null mine keeps 4.
            int reactionCount = count + ((mine != null && !mine.isEmpty()) ? 1 : 0);

            ReactionCounterView counterView = (ReactionCounterView) layoutView.findViewById(ViewIds.reactionCounter);
            ReactionButton reactionButton = (ReactionButton) layoutView.findViewById(ViewIds.reactionButton);
            View replyReactionView = layoutView.findViewById(ViewIds.reactionArea);
            AdapterPayload payload2 = null;
            if (comment.getCommentId() == commentId) {
                String payLoadKey = payload.getKey();

                // The key "payload_my_reaction_to_comment" maps to "payload_my_reaction", and any
                // other key maps to "payload_someone_reaction".
                if (Intrinsics.areEqual(payLoadKey, "payload_my_reaction_to_comment")) {
                    payload2 = new AdapterPayload("payload_my_reaction", null, 2, null);
                } else {
                    payload2 = new AdapterPayload("payload_someone_reaction", null, 2, null);
                }
            }
            counterView.bind(comment.getReactions(), payload2);
            reactionButton.showReactionImage(comment.getReactions().getMine());
            // The row must contain the reaction area and counter views; a missing one throws here.
            Intrinsics.checkNotNull(replyReactionView);
            // The reaction area debounces taps at 1000 ms. It sends the comment's holder to
            // toggleReaction, with hasReacted read from mine at tap time while reactionCount keeps
            // its bind-time value.
            replyReactionView.setOnClickListener(new DebouncedClickListener(
                    1000L,
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            ReactionsCallbacks reactionsCallbacks = (ReactionsCallbacks) ((WeakReference) PostItemHolder.getReactionsProvider(PostItemHolder.this).invoke()).get();
                            if (reactionsCallbacks != null) {
                                Function2 toggleReaction = reactionsCallbacks.getToggleReaction();
                                if (toggleReaction != null) {
                                    ReactionHolder reactionHolder = new ReactionHolder(
                                            comment.getCommentId(),
                                            comment.getContentId(),
                                            new ReactionHolder.ReactionType.CommentReactionType(
                                                    comment.getReplyLevel()
                                            ),
                                            reactionCount,
                                            comment.getReactions().getMine()
                                    );

                                    Map<String, Integer> myReactions = comment.getReactions().getMine();
                                    boolean hasReacted = (myReactions == null || myReactions.isEmpty()) ? false : true;
                                    toggleReaction.invoke(reactionHolder, Boolean.valueOf(hasReacted));
                                }
                            }
                        }
                    }
            ));
            Intrinsics.checkNotNull(counterView);
            // A counter tap, debounced at 300 ms, sends the same kind of comment holder to
            // onReactionsClick.
            counterView.setOnClickListener(new DebouncedClickListener(
                    300L,
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            ReactionsCallbacks reactionsCallbacks = (ReactionsCallbacks) ((WeakReference) PostItemHolder.getReactionsProvider(PostItemHolder.this).invoke()).get();
                            if (reactionsCallbacks != null) {
                                Function1 onReactionsClick = reactionsCallbacks.getOnReactionsClick();
                                if (onReactionsClick != null) {
                                    ReactionHolder reactionHolder = new ReactionHolder(
                                            comment.getCommentId(),
                                            comment.getContentId(),
                                            new ReactionHolder.ReactionType.CommentReactionType(
                                                    comment.getReplyLevel()
                                            ),
                                            reactionCount,
                                            comment.getReactions().getMine()
                                    );
                                    onReactionsClick.invoke(reactionHolder);
                                }
                            }
                        }
                    }
            ));
        }
    }

    /**
     * Sets all panel listeners fresh on every call, each capturing this item and holder. One
     * ReactionPickAction serves both as the like fallback and as the emoji-menu action.
     */
    public final void bindReactionPanel(PostItem item, Object payload) {
        Intrinsics.checkNotNullParameter(item, "item");
        PostReactionPanelView panelView = this.reactionPanel;

        final class ShareAction extends Lambda implements Function0 {
            ShareAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            /**
             * Sends the whole post to the share listener when the feed callbacks are still
             * reachable.
             */
            public final void invoke_2() {
                FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) PostItemHolder.getPostActionsProvider(PostItemHolder.this).invoke()).get();
                if (feedItemCallbacks != null) {
                    Function1 shareClickListener = feedItemCallbacks.getShareClickListener();
                    if (shareClickListener != null) {
                        shareClickListener.invoke(item);
                    }
                }
            }
        }

        panelView.setShareClickListener(new ShareAction());
        panelView.setReactionsClickListener(new ReactionsClickAction(item, this));
        ReactionPickAction reactionPickAction = new ReactionPickAction(item, this);
        panelView.setLikeClickListener(new LikeClickAction(item, this, reactionPickAction));
        panelView.setEmojiMenuClickListener(new EmojiMenuAction(reactionPickAction));
        // True when the post can be shared or is itself a shared post.
        panelView.setRestrictions(item.getOptions().getCanShare() || item.getSharedPost() != null);
        // The payload is passed through unchanged; bind always supplies null.
        panelView.bindReactions(item.getReactionSummary(), payload);
    }
}
