/*
 * RecyclerView adapter for a media list of StableIdItem entries; the
 * AsyncListDifferDelegationAdapter base diffs list updates off the main thread. The shared diff
 * callback matches rows by stable id and compares their contents with equals. For two video rows
 * it also names which part changed. The constructor registers an image delegate and a video
 * delegate, which create and bind the rows.
 */
package ui.media;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.RequestManager;
import kotlin.jvm.functions.Function1;

import app.list.StableIdItem;

import app.mediapicker.MediaClickHolder;

import telvirix.hello.ui.media.view.ImageAdapterDelegate;
import telvirix.hello.ui.media.view.VideoAdapterDelegate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import playback.PlaybackController;

public final class MediaAdapter extends AsyncListDifferDelegationAdapter {
    public static final Companion Companion = new Companion(null);
    /**
     * A single static callback serves every adapter instance and holds no state of its own.
     */
    private static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return contentsEqual((StableIdItem) oldItem, (StableIdItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return itemsEqual((StableIdItem) oldItem, (StableIdItem) newItem);
        }

        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            return changePayload((StableIdItem) oldItem, (StableIdItem) newItem);
        }

        public boolean contentsEqual(StableIdItem stableIdItem, StableIdItem stableIdItem2) {
            Intrinsics.checkNotNullParameter(stableIdItem, "oldItem");
            Intrinsics.checkNotNullParameter(stableIdItem2, "newItem");
            // Relies on each item's equals; VideoItem compares every field, so a change in any
            // field counts as changed content.
            return stableIdItem.equals(stableIdItem2);
        }

        public boolean itemsEqual(StableIdItem stableIdItem, StableIdItem stableIdItem2) {
            Intrinsics.checkNotNullParameter(stableIdItem, "oldItem");
            Intrinsics.checkNotNullParameter(stableIdItem2, "newItem");
            // Ids are compared as boxed Long values with a null-tolerant check, so two null ids
            // also match.
            return Intrinsics.areEqual(stableIdItem.getStableId(), stableIdItem2.getStableId());
        }

        // Only a changed video flag is reported, so just that part gets rebound.
        public Object changePayload(StableIdItem stableIdItem, StableIdItem stableIdItem2) {
            Intrinsics.checkNotNullParameter(stableIdItem, "oldItem");
            Intrinsics.checkNotNullParameter(stableIdItem2, "newItem");
            // Any pair that is not two VideoItem rows gets no payload, and the adapter then
            // rebinds the whole row.
            if (!(stableIdItem instanceof VideoItem) || !(stableIdItem2 instanceof VideoItem)) {
                return null;
            }
            // showControl is checked first, so when both flags differ only payload_show_control is
            // returned. Example: old (showControl true, navBarLocation 0) and new (false, 1) yield
            // payload_show_control.
            if (((VideoItem) stableIdItem).getShowControl() != ((VideoItem) stableIdItem2).getShowControl()) {
                return "payload_show_control";
            }
            if (((VideoItem) stableIdItem).getNavBarLocation() != ((VideoItem) stableIdItem2).getNavBarLocation()) {
                return "payload_margins_control";
            }
            // Reached when the pair differs only in fields that have no payload, such as url or
            // cover, so the row is rebound in full.
            return null;
        }
    };

    public MediaAdapter(RequestManager glide, PlaybackController videoPlayerFactory, MediaClickHolder mediaActionListener, Function1 onImageReadyListener, Function1 onImageScaleChanged) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(videoPlayerFactory, "videoPlayerFactory");
        Intrinsics.checkNotNullParameter(mediaActionListener, "mediaActionListener");
        Intrinsics.checkNotNullParameter(onImageReadyListener, "onImageReadyListener");
        Intrinsics.checkNotNullParameter(onImageScaleChanged, "onImageScaleChanged");
        // Both delegates go to the base class's manager, which uses each delegate's own check to
        // pick one per item.
        AdapterDelegatesManager delegates = this.delegatesManager;
        delegates.addDelegate(new ImageAdapterDelegate(glide, mediaActionListener, onImageReadyListener, onImageScaleChanged));
        delegates.addDelegate(new VideoAdapterDelegate(videoPlayerFactory, mediaActionListener));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
