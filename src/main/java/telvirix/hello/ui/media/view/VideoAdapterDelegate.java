/*
 * Adapter delegate that shows VideoItem entries in a StyledPlayerView, with players held by
 * PlaybackController and looked up by item id. Each holder stores its current item. bindItem
 * either applies the one partial change named by a payload or does a full rebind: it readies the
 * player paused, sets control visibility and moves the controls clear of the system bars.
 * onViewRecycled detaches the item's player from the view and stops it, so players follow item ids
 * rather than holders. Clicks on the player view reach the media click listener through
 * VideoClickListener.
 */
package telvirix.hello.ui.media.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.locale.AnimationHelper;

import app.ui.binding2.VideoPlayerBinding;

import app.list.StableIdItem;

import app.mediapicker.MediaClickHolder;

import ui.media.VideoItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import playback.PlaybackController;
import playback.PlayerControls;

import app.di3.ViewIds;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class VideoAdapterDelegate extends AbsListItemAdapterDelegate {
    /**
     * Source of players keyed by item id. getPlayer may return null, and createPlayer is used in
     * that case.
     */
    private final PlaybackController videoPlayerFactory;
    private final MediaClickHolder mediaActionListener;

    public VideoAdapterDelegate(PlaybackController videoPlayerFactory, MediaClickHolder mediaActionListener) {
        Intrinsics.checkNotNullParameter(videoPlayerFactory, "videoPlayerFactory");
        Intrinsics.checkNotNullParameter(mediaActionListener, "mediaActionListener");
        this.videoPlayerFactory = videoPlayerFactory;
        this.mediaActionListener = mediaActionListener;
    }

    public static final PlaybackController getVideoPlayerFactory(VideoAdapterDelegate videoAdapterDelegate) {
        return videoAdapterDelegate.videoPlayerFactory;
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        PlayerControls playerControls;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // Only items with a URL are checked, because pausePlayback never makes a player for an
        // item without one. The check also skips ids with no current player.
        if (videoViewHolder.getItem().getUrl() != null && (playerControls = this.videoPlayerFactory.getPlayer(videoViewHolder.getItem().getId())) != null) {
            StyledPlayerView styledPlayerView = videoViewHolder.getBinding().playerView;
            Intrinsics.checkNotNullExpressionValue(styledPlayerView, "playerView");
            // The view is detached first and the player is then stopped by id, so the holder
            // leaves recycling with no player attached.
            playerControls.detachView(styledPlayerView);
            this.videoPlayerFactory.stopVideo(videoViewHolder.getItem().getId());
        }
        super.onViewRecycled(viewHolder);
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return matchesItem((StableIdItem) obj, list, i);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((VideoItem) obj, (VideoViewHolder) viewHolder, list);
    }

    public final MediaClickHolder getMediaActionListener() {
        return this.mediaActionListener;
    }

    protected boolean matchesItem(StableIdItem item, List list, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return item instanceof VideoItem;
    }

    protected void bindItem(VideoItem item, VideoViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // This must come first, because pausePlayback reads the item back through getItem.
        holder.setItem(item);
        // Payloads trigger a partial rebind; without a known payload everything is rebound.
        boolean showControlChanged = false;
        // If the list holds both payloads, the show-control one wins and the margins are not
        // updated in that bind.
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), "payload_show_control")) {
                showControlChanged = true;
                break;
            }
        }
        if (showControlChanged) {
            holder.setControlsVisible(item.getShowControl());
            return;
        }
        boolean marginsChanged = false;
        Iterator it2 = payloads.iterator();
        while (it2.hasNext()) {
            if (Intrinsics.areEqual(it2.next(), "payload_margins_control")) {
                marginsChanged = true;
                break;
            }
        }
        if (marginsChanged) {
            holder.applyMargins(item.getNavBarLocation());
        } else {
            // For the new item, pausePlayback either pauses an existing player or creates one and
            // loads the URL into this view; controls and margins are applied after it.
            holder.pausePlayback();
            holder.setControlsVisible(item.getShowControl());
            holder.applyMargins(item.getNavBarLocation());
        }
    }

    @Override
    protected VideoViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        VideoPlayerBinding inflate = VideoPlayerBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new VideoViewHolder(inflate);
    }

    /**
     * This is an inner class so it can reach the delegate's videoPlayerFactory and, through
     * VideoClickListener, its click listener. The click listener is set once here, not on each
     * bind.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by setItem at the start of every bind; getItem throws until then.
         */
        public VideoItem item;
        private final VideoPlayerBinding binding;

        public VideoViewHolder(VideoPlayerBinding videoPlayerBinding) {
            super(videoPlayerBinding.getRoot());
            Intrinsics.checkNotNullParameter(videoPlayerBinding, "binding");
            this.binding = videoPlayerBinding;
            StyledPlayerView styledPlayerView = videoPlayerBinding.playerView;
            Intrinsics.checkNotNullExpressionValue(styledPlayerView, "playerView");
            styledPlayerView.setOnClickListener(new DebouncedClickListener(300L, new VideoClickListener(VideoAdapterDelegate.this)));
        }

        /**
         * Values 0, 1 and 2 choose which margin argument gets a system-bar inset. 0 puts the
         * navigation bar height in the fourth, 1 puts the status bar height in the third, and 2
         * puts it in the first. The second argument is null in all three, and any other value
         * changes nothing. Example: 0 with a 48 px navigation bar gives setMargins(controls, 0,
         * null, 0, 48).
         */
        public final void applyMargins(int i) {
            View findViewById = this.binding.playerView.findViewById(ViewIds.mediaControls);
            if (i == 0) {
                // In each case checkNotNull throws if the player view has no child with
                // ViewIds.mediaControls.
                Intrinsics.checkNotNull(findViewById);
                Context context = this.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int navigationBarHeight = ViewExtensionsKt.getNavigationBarHeight(context);
                ViewExtensionsKt.setMargins(findViewById, 0, null, 0, navigationBarHeight);
            } else if (i == 1) {
                Intrinsics.checkNotNull(findViewById);
                Context context2 = this.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                int statusBarHeight = ViewExtensionsKt.getStatusBarHeight(context2, true);
                ViewExtensionsKt.setMargins(findViewById, 0, null, statusBarHeight, 0);
            } else if (i == 2) {
                Intrinsics.checkNotNull(findViewById);
                Context context3 = this.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ViewExtensionsKt.setMargins(findViewById, ViewExtensionsKt.getStatusBarHeight(context3, true), null, 0, 0);
            }
        }

        public final VideoPlayerBinding getBinding() {
            return this.binding;
        }

        /**
         * Throws UninitializedPropertyAccessException when called before setItem; the return after
         * that call is never reached.
         */
        public final VideoItem getItem() {
            VideoItem videoItem = this.item;
            if (videoItem != null) {
                return videoItem;
            }
            Intrinsics.throwUninitializedPropertyAccessException("item");
            return null;
        }

        /**
         * Does nothing for a null URL. An existing player for the id is detached from this view
         * and paused. Otherwise a new player is created, given a single (id, url) pair and this
         * player view, and paused right after play.
         */
        public final void pausePlayback() {
            final VideoPlayerBinding videoPlayerBinding = this.binding;
            final VideoAdapterDelegate videoAdapterDelegate = VideoAdapterDelegate.this;
            final String url = getItem().getUrl();
            if (url != null) {
                PlayerControls playerControlsFindControls = videoAdapterDelegate.videoPlayerFactory.getPlayer(getItem().getId());
                if (playerControlsFindControls != null) {
                    StyledPlayerView styledPlayerView = videoPlayerBinding.playerView;
                    Intrinsics.checkNotNullExpressionValue(styledPlayerView, "playerView");
                    playerControlsFindControls.detachView(styledPlayerView);
                    playerControlsFindControls.pause();
                    return;
                }
                PlayerControls orCreateControls = videoAdapterDelegate.videoPlayerFactory.createPlayer(getItem().getId());
                orCreateControls.play(CollectionsKt.listOf(TuplesKt.to(getItem().getId(), url)), CollectionsKt.listOf(videoPlayerBinding.playerView), false);
                orCreateControls.pause();
            }
        }

        public final void setItem(VideoItem videoItem) {
            Intrinsics.checkNotNullParameter(videoItem, "<set-?>");
            this.item = videoItem;
        }

        /**
         * Looks up the controls by ViewIds.mediaControls on each call and passes the flag to
         * AnimationHelper.fadeView.
         */
        public final void setControlsVisible(boolean z) {
            View findViewById = this.binding.playerView.findViewById(ViewIds.mediaControls);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            AnimationHelper.fadeView(findViewById, z);
        }
    }
}
