/*
 * Binds feed rows for posts that are still uploading, drawing the caption, avatars, media collage
 * and upload progress. A full bind wires the cancel and retry clicks and builds the collage with
 * every media cell dimmed to half opacity. It stores those cells in the view holder, then runs the
 * shared state update without animation. A later bind that carries an upload-progress payload
 * skips all of that and only reruns the state update with animation, which fades in the cells
 * whose upload has finished. Recycling cancels image loads on the avatars and collage children,
 * and each holder resets the reusable video player once scrolled past a threshold.
 */
package app.comment;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import app.FeedOptions;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import app.collage.CollageBuilder;
import app.collage.FeedContentBuilder;
import app.collage.LocalCollageViews;
import app.feed.item.CollageInfo;
import app.feed.item.PostUploadItem;
import app.feed.ui.FeedItemCallbacks;
import app.list.AdapterPayload;
import app.list.StableIdItem;
import app.profile.UserProfileSession;
import app.ui.RoundedPathOutline;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import databinding.FeedPostBinding;

import telvirix.hello.core.model.content.caption.BaseCaptionChunk;
import telvirix.hello.core.model.post.PendingModel;
import telvirix.hello.core.model.post.PendingPostModel;
import telvirix.hello.ui.base.customview.UploadProgressView;

import imageloading.GlideUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.sequences.SequencesKt;

import playback.PlaybackController;
import playback.PlayerControls;

import res.ColorIds;
import app.di3.StringRes;
import kotlin.Triple;

/*
    Delegate class to operate on the UX of a feed item while it is undergoing uploading.
 */
public final class PendingPostDelegate extends AbsListItemAdapterDelegate {
    /**
     * The session profile whose thumbnail is drawn in both avatar slots of the row.
     */
    private final UserProfileSession profileModel;
    private final FeedOptions feedOptions;
    private final RequestOptions avatarRequestOptions;
    private final RequestOptions mediaRequestOptions;
    private final RequestManager requestManager;
    private final PlaybackController videoPlayerFactory;
    /**
     * A supplier of a weak reference to the feed callbacks, read again on each use. Once the
     * referent is gone, clicks and caption link handlers find no callbacks and do nothing.
     */
    private final Function0<WeakReference<FeedItemCallbacks>> postActionListeners;
    /**
     * A single outline provider instance shared by the avatar views of every holder this delegate
     * creates.
     */
    private final RoundedPathOutline mediaOutline = new RoundedPathOutline(0, 1, null);

    public PendingPostDelegate(
            UserProfileSession profileLiveModel,
            FeedOptions feedOptions,
            RequestOptions avatarRequestOptions,
            RequestOptions mediaRequestOptions,
            RequestManager requestManager,
            PlaybackController videoPlayerFactory,
            Function0<WeakReference<FeedItemCallbacks>> postActionListeners
    ) {
        super();
        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        Intrinsics.checkNotNullParameter(feedOptions, "feedOptions");
        Intrinsics.checkNotNullParameter(avatarRequestOptions, "avatarRequestOptions");
        Intrinsics.checkNotNullParameter(mediaRequestOptions, "mediaRequestOptions");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(videoPlayerFactory, "videoPlayerFactory");
        Intrinsics.checkNotNullParameter(postActionListeners, "postActionListeners");
        this.profileModel = profileLiveModel;
        this.feedOptions = feedOptions;
        this.avatarRequestOptions = avatarRequestOptions;
        this.mediaRequestOptions = mediaRequestOptions;
        this.requestManager = requestManager;
        this.videoPlayerFactory = videoPlayerFactory;
        this.postActionListeners = postActionListeners;
    }

    /**
     * Refreshes only what changes as the upload advances, so it can be rerun on a holder that is
     * already bound. The animate flag drives both the progress bar animation and the fade duration
     * of revealed cells: 300 when animating, 0 otherwise.
     */
    private final void updatePendingState(PendingPostViewHolder pendingPostViewHolder, PostUploadItem postUploadItem, boolean animate) {
        FeedPostBinding feedPostBinding = pendingPostViewHolder.getBinding();
        // The status text is chosen by priority: processing first, then failed, then progress
        // above 50 reads almost done. So 51 percent shows almost done, while 50 still shows in
        // progress.
        feedPostBinding.uploadStatusText.setText(postUploadItem.getModel().getState() == PendingPostModel.State.REMOTE_PROCESSING ? StringRes.uploadProcessing : postUploadItem.getModel().getState() == PendingPostModel.State.FAILED ? StringRes.uploadFailed : postUploadItem.getModel().getProgressPercent() > 50 ? StringRes.uploadAlmostDone : StringRes.uploadInProgress);
        View retryButton = feedPostBinding.retryButton;
        Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
        retryButton.setVisibility(postUploadItem.getModel().getState() == PendingPostModel.State.FAILED ? View.VISIBLE : View.GONE);
        // Cancel is disabled, and tinted to match, only while the server is processing the upload.
        feedPostBinding.cancelButton.setEnabled(postUploadItem.getModel().getState() != PendingPostModel.State.REMOTE_PROCESSING);
        ImageView imageView = feedPostBinding.cancelButton;
        imageView.setColorFilter(imageView.getContext().getColor(postUploadItem.getModel().getState() == PendingPostModel.State.REMOTE_PROCESSING ? ColorIds.iconDisabled : ColorIds.iconEnabled));
        feedPostBinding.threadNameText.setText(postUploadItem.getModel().getThreadName());
        feedPostBinding.uploadProgress.setProgressAnimated(postUploadItem.getModel().getProgressPercent(), animate);
        // This is null when the post has no media, and the reveal loop is then skipped entirely.
        List<Pair<View, ImageView>> mediaViewPairs = pendingPostViewHolder.getMediaViewPairs();
        if (mediaViewPairs != null) {
            int i = 0;
            for (Object obj : mediaViewPairs) {
                int nextIndex = i + 1;
                // This guard can only trip if the counter overflows past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Pair pair = (Pair) obj;
                View view = (View) pair.component1();
                ImageView imageView2 = (ImageView) pair.component2();
                // Cells already at full opacity were revealed earlier and are left alone, so
                // repeated progress payloads do not restart their fade.
                if (!(view.getAlpha() == 1.0f)) {
                    // Reveal the cell once its own media, or every media item, has been uploaded.
                    boolean mediaUploaded = false;
                    boolean hasOwnMedia = true;
                    // A cell at index 4 or beyond tracks its own entry only when the post has
                    // exactly five Media entries. For example, with seven entries, cell 4 stays
                    // dimmed until all seven have a guid; with five, it follows entry 4 alone.
                    if (i >= 4) {
                        Iterable media = (Iterable) postUploadItem.getModel().getMedia();
                        List<PendingModel.Media> arrayList = new ArrayList<>();
                        for (Object obj2 : media) {
                            if (obj2 instanceof PendingModel.Media) {
                                arrayList.add((PendingModel.Media) obj2);
                            }
                        }
                        hasOwnMedia = arrayList.size() == 5;
                    }
                    if (hasOwnMedia) {
                        Iterable media2 = (Iterable) postUploadItem.getModel().getMedia();
                        List<PendingModel.Media> arrayList2 = new ArrayList<>();
                        for (Object obj3 : media2) {
                            if (obj3 instanceof PendingModel.Media) {
                                arrayList2.add((PendingModel.Media) obj3);
                            }
                        }
                        // Cell i is paired with the i-th entry of the Media-only list, and a
                        // non-null guid counts as uploaded.
                        mediaUploaded = arrayList2.get(i).getGuid() != null;
                    }
                    boolean shouldReveal;
                    if (mediaUploaded) {
                        shouldReveal = true;
                    } else {
                        Iterable media3 = (Iterable) postUploadItem.getModel().getMedia();
                        List<PendingModel.Media> arrayList3 = new ArrayList<>();
                        for (Object obj4 : media3) {
                            if (obj4 instanceof PendingModel.Media) {
                                arrayList3.add((PendingModel.Media) obj4);
                            }
                        }
                        // In the fallback case, the cell is revealed only once no Media entry
                        // still lacks a guid.
                        shouldReveal = true;
                        for (PendingModel.Media media4 : arrayList3) {
                            if (media4.getGuid() == null) {
                                shouldReveal = false;
                                break;
                            }
                        }
                    }
                    if (shouldReveal) {
                        // A zero duration applies full opacity at once, which is what the
                        // non-animated call from a full bind relies on.
                        view.animate().alpha(1.0f).setDuration(animate ? 300 : 0);
                        if (imageView2 != null) {
                            imageView2.animate().alpha(1.0f).setDuration(animate ? 300 : 0);
                        }
                    }
                }
                i = nextIndex;
            }
        }
    }

    /**
     * Gathers the main avatar, every current child of the media area and the secondary avatar into
     * one array, so that a single clearViews call cancels all their image loads. It then drops the
     * media area background.
     */
    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FeedPostBinding feedPostBinding = ((PendingPostViewHolder) holder).getBinding();
        SpreadBuilder spreadBuilder = new SpreadBuilder(3);
        spreadBuilder.add(feedPostBinding.avatarImage);
        ConstraintLayout mediaSpace = feedPostBinding.mediaSpace;
        Intrinsics.checkNotNullExpressionValue(mediaSpace, "mediaSpace");
        // Children are read at recycle time, so every cell the last collage added is included.
        spreadBuilder.addSpread(((Collection) SequencesKt.toList(ViewGroupKt.getChildren(mediaSpace))).toArray(new View[0]));
        spreadBuilder.add(feedPostBinding.secondaryAvatarImage);
        GlideUtils.clearViews((View[]) spreadBuilder.toArray(new View[spreadBuilder.size()]));
        feedPostBinding.mediaSpace.setBackground(null);
    }

    /**
     * Bridges the untyped delegate callback to isForItem; the cast expects the adapter's items to
     * be StableIdItem.
     */
    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, (List<? extends Object>) list, i);
    }

    /**
     * Bridges to bindItem; the casts hold because isForItem accepts only PostUploadItem.
     */
    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((PostUploadItem) obj, (PendingPostViewHolder) viewHolder, (List<? extends Object>) list);
    }

    /**
     * Claims every PostUploadItem, whatever its position or the rest of the list.
     */
    protected boolean isForItem(StableIdItem item, List<? extends Object> list, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return item instanceof PostUploadItem;
    }

    /**
     * The holder's item is replaced before anything else, so it matches the latest bind even on
     * the progress-only path.
     */
    protected void bindItem(final PostUploadItem postUploadItem, PendingPostViewHolder pendingPostViewHolder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(postUploadItem, "item");
        Intrinsics.checkNotNullParameter(pendingPostViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        pendingPostViewHolder.setItem(postUploadItem);
        Object obj = payloads;
        boolean z = false;
        // Looks for an AdapterPayload keyed payload_upload_progress; an empty payload list means a
        // full bind.
        if (!(obj instanceof Collection) || !((Collection) obj).isEmpty()) {
            Iterator it = payloads.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof AdapterPayload) {
                    if (Intrinsics.areEqual(((AdapterPayload) next).getKey(), "payload_upload_progress")) {
                        z = true;
                        break;
                    }
                }
            }
        }
        // On the progress-only path, the collage, listeners and caption from the earlier full bind
        // stay as they are, and cell reveals animate.
        if (z) {
            updatePendingState(pendingPostViewHolder, postUploadItem, true);
            return;
        }
        FeedPostBinding feedPostBinding = pendingPostViewHolder.getBinding();
        View view = feedPostBinding.cancelButton;
        Intrinsics.checkNotNullExpressionValue(view, "cancelButton");
        // The listeners capture this bind's item, so each full bind replaces them. At click time
        // they resolve the callbacks and pass the model's internal id to the cancel handler, if
        // one is set.
        view.setOnClickListener(new DebouncedClickListener(300, new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) postActionListeners.invoke()).get();
                if (feedItemCallbacks != null) {
                    Function1 postUploadCancelClickListener = feedItemCallbacks.getPostUploadCancelClickListener();
                    if (postUploadCancelClickListener != null) {
                        postUploadCancelClickListener.invoke(postUploadItem.getModel().getInternalId());
                    }
                }
            }
        }));
        View view2 = feedPostBinding.retryButton;
        Intrinsics.checkNotNullExpressionValue(view2, "retryButton");
        // Same pattern as cancel, routed to the retry handler.
        view2.setOnClickListener(new DebouncedClickListener(300, new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) postActionListeners.invoke()).get();
                if (feedItemCallbacks != null) {
                    Function1 postUploadRetryClickListener = feedItemCallbacks.getPostUploadRetryClickListener();
                    if (postUploadRetryClickListener != null) {
                        postUploadRetryClickListener.invoke(postUploadItem.getModel().getInternalId());
                    }
                }
            }
        }));
        // A failed upload shows the ERROR style; otherwise an unlocked thread gives FRIENDS and a
        // locked one gives PRIVATE.
        feedPostBinding.uploadProgress.setType(postUploadItem.getModel().getState() == PendingPostModel.State.FAILED ? UploadProgressView.UploadState.ERROR : (postUploadItem.getModel().getThreadLocked() ^ true ? UploadProgressView.UploadState.FRIENDS : UploadProgressView.UploadState.PRIVATE));
        this.requestManager.load(this.profileModel.getThumbnail()).apply(this.avatarRequestOptions).into(feedPostBinding.avatarImage);
        View contentTextView = feedPostBinding.contentTextView;
        Intrinsics.checkNotNullExpressionValue(contentTextView, "contentTextView");
        Collection collection = (Collection) postUploadItem.getModel().getCaptionChunks();
        // The caption view is hidden when the chunk list is null or empty.
        contentTextView.setVisibility((collection == null || collection.isEmpty()) ^ true ? View.VISIBLE : View.GONE);
        TextView textView = feedPostBinding.contentTextView;
        FeedContentBuilder feedContentBuilder = FeedContentBuilder.INSTANCE;
        List<BaseCaptionChunk> captionChunks = postUploadItem.getModel().getCaptionChunks();
        // The callbacks are resolved twice, once for the URL handler and once for the mention
        // handler; either handler is null when the callbacks are gone.
        FeedItemCallbacks callbacks = (FeedItemCallbacks) ((WeakReference) this.postActionListeners.invoke()).get();
        Function1 urlClickListener = callbacks != null ? callbacks.getUrlClickListener() : null;
        FeedItemCallbacks callbacks2 = (FeedItemCallbacks) ((WeakReference) this.postActionListeners.invoke()).get();
        textView.setText(feedContentBuilder.buildCaptionText(captionChunks, urlClickListener, callbacks2 != null ? callbacks2.getMentionClickListener() : null));
        // LinkMovementMethod routes touches to the clickable spans built into the caption, while
        // the view itself is set disabled for the pending row.
        feedPostBinding.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        feedPostBinding.contentTextView.setEnabled(false);
        List<PendingModel> media = postUploadItem.getModel().getMedia();
        List<PendingModel> mediaList = media;
        // The collage is rebuilt on each full bind inside the media area; 1 dp is converted to
        // pixels and truncated to an int before it is passed in.
        if (!((Collection) media).isEmpty()) {
            View mediaSpace = feedPostBinding.mediaSpace;
            Intrinsics.checkNotNullExpressionValue(mediaSpace, "mediaSpace");
            mediaSpace.setVisibility(View.VISIBLE);
            CollageBuilder collageBuilder = CollageBuilder.INSTANCE;
            ConstraintLayout constraintLayout = feedPostBinding.constraintLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            ConstraintLayout mediaSpace2 = feedPostBinding.mediaSpace;
            Intrinsics.checkNotNullExpressionValue(mediaSpace2, "mediaSpace");
            CollageInfo lazyMedia = postUploadItem.getLazyMedia();
            RequestManager requestManager = this.requestManager;
            RequestOptions requestOptions = this.mediaRequestOptions;
            ConstraintLayout mediaSpace3 = feedPostBinding.mediaSpace;
            Intrinsics.checkNotNullExpressionValue(mediaSpace3, "mediaSpace");
            LocalCollageViews localCollageViews = collageBuilder.buildPendingCollage(constraintLayout, mediaSpace2, lazyMedia, (List) mediaList, requestManager, requestOptions, (int) ViewExtensionsKt.dpToPxFloat(mediaSpace3, 1.0f), false, 0.0f, 8.0f);
            List mediaViews = localCollageViews.getMediaViews();
            // Every image and its optional companion view start at half opacity, so
            // updatePendingState can fade them in as their uploads finish.
            for (Pair pair : (List<Pair>) mediaViews) {
                ((ImageView) pair.getFirst()).setAlpha(0.5f);
                ImageView imageView = (ImageView) pair.getSecond();
                if (imageView != null) {
                    imageView.setAlpha(0.5f);
                }
            }
            // Stored for later progress payloads, which reuse these cells instead of rebuilding
            // the collage.
            pendingPostViewHolder.setMediaViewPairs(mediaViews);
            // The second view of each entry from getGifRemoveViews is hidden while the post is
            // pending.
            for (Triple entry : (List<Triple>) localCollageViews.getGifRemoveViews()) {
                ((View) entry.getSecond()).setVisibility(View.GONE);
            }
            View urlView = localCollageViews.getUrlView();
            if (urlView != null) {
                urlView.setAlpha(0.5f);
                urlView.setClickable(false);
            }
        } else {
            // Clearing the pairs stops a recycled holder from revealing cells left over from an
            // earlier post.
            pendingPostViewHolder.setMediaViewPairs(null);
            View mediaSpace4 = feedPostBinding.mediaSpace;
            Intrinsics.checkNotNullExpressionValue(mediaSpace4, "mediaSpace");
            mediaSpace4.setVisibility(View.GONE);
        }
        // Runs after the collage exists, so cells that are already uploaded appear at full opacity
        // immediately, without animation.
        updatePendingState(pendingPostViewHolder, postUploadItem, false);
        // The reaction panel is reset and the title made non-clickable for the pending row.
        feedPostBinding.reactionPanel.resetReactions();
        feedPostBinding.titleText.setClickable(false);
        // The secondary avatar gets the same profile thumbnail with the same request options as
        // the main avatar.
        this.requestManager.load(this.profileModel.getThumbnail()).apply(this.avatarRequestOptions).into(feedPostBinding.secondaryAvatarImage);
    }

    @Override
    protected PendingPostViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, since RecyclerView attaches rows itself.
        FeedPostBinding it = FeedPostBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
        return new PendingPostViewHolder(it);
    }

    /**
     * Holds the binding, the bound upload item and the collage cells from the last full bind, and
     * acts as a scroll target anchored on the media area.
     */
    public final class PendingPostViewHolder extends RecyclerView.ViewHolder implements ScrollTarget {
        /**
         * Public, and set on every bind before any early return.
         */
        public PostUploadItem item;
        /**
         * Pairs of a media view and an optional second image view, or null when the bound post has
         * no media.
         */
        private List<Pair<View, ImageView>> mediaViewPairs;
        private final FeedPostBinding binding;

        public PendingPostViewHolder(FeedPostBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            binding.avatarImage.setOutlineProvider(mediaOutline);
            binding.secondaryAvatarImage.setOutlineProvider(mediaOutline);
            // The read-more postfix is used only when the feed options do not ask for full text;
            // the option is read once, when the holder is created.
            binding.contentTextView.setPostfix(PendingPostDelegate.this.feedOptions.isFullText() ? null : binding.getRoot().getContext().getString(StringRes.readMorePostfix));
        }

        public final FeedPostBinding getBinding() {
            return this.binding;
        }

        public final List<Pair<View, ImageView>> getMediaViewPairs() {
            return this.mediaViewPairs;
        }

        public final void setItem(PostUploadItem postUploadItem) {
            Intrinsics.checkNotNullParameter(postUploadItem, "<set-?>");
            this.item = postUploadItem;
        }

        public final void setMediaViewPairs(List<Pair<View, ImageView>> list) {
            this.mediaViewPairs = list;
        }

        /**
         * The media area is the view that scroll tracking measures against.
         */
        @Override
        public View getAnchorView() {
            ConstraintLayout mediaSpace = binding.mediaSpace;
            Intrinsics.checkNotNullExpressionValue(mediaSpace, "mediaSpace");
            return mediaSpace;
        }

        /**
         * Offsets above 50 seek the reusable player using seekTo's default position; an offset of
         * 50 or less, or a missing player, leaves playback untouched.
         */
        @Override
        public void setScrollOffset(int scrollOffset) {
            if (scrollOffset > 50) {
                PlayerControls playerControls = videoPlayerFactory.getPlayer("TAG_REUSABLE_PLAYER");
                if (playerControls != null) {
                    PlayerControls.DefaultImpls.seekTo$default(playerControls, 0L, 1, null);
                }
            }
        }
    }
}
