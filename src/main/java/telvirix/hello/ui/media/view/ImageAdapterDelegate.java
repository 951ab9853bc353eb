/*
 * Adapter delegate that shows PhotoItem entries of a StableIdItem list in a zoomable subsampling
 * image view. onCreateViewHolder inflates an ImageViewerBinding into an ImageViewHolder. bindImage
 * then wires scale, click and ready callbacks to the delegate's listeners and starts a Glide load.
 * Its BitmapTarget is kept on the holder, so the next bind of the same holder can cancel it. Scale
 * and ready events are both reported as (adapter position, scale) pairs read when each event
 * fires.
 */
package telvirix.hello.ui.media.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.ui.binding2.ImageViewerBinding;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

import app.mediapicker.MediaClickHolder;

import ui.media.PhotoItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import java.util.List;

public final class ImageAdapterDelegate extends AbsListItemAdapterDelegate {
    private final RequestManager glide;
    private final MediaClickHolder mediaActionListener;
    /**
     * Receives (position, scale) once the viewer reports it is ready; it is called from
     * ImageEventListener.
     */
    private final Function1 onImageReadyListener;
    /**
     * Receives (position, scale) on every scale change of a bound image.
     */
    private final Function1 onImageScaleChanged;

    public ImageAdapterDelegate(RequestManager glide, MediaClickHolder mediaActionListener, Function1 onImageReadyListener, Function1 onImageScaleChanged) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(mediaActionListener, "mediaActionListener");
        Intrinsics.checkNotNullParameter(onImageReadyListener, "onImageReadyListener");
        Intrinsics.checkNotNullParameter(onImageScaleChanged, "onImageScaleChanged");
        this.glide = glide;
        this.mediaActionListener = mediaActionListener;
        this.onImageReadyListener = onImageReadyListener;
        this.onImageScaleChanged = onImageScaleChanged;
    }

    /**
     * These static accessors let the anonymous listeners below and ImageEventListener reach the
     * private fields.
     */
    public static final MediaClickHolder getMediaActionListener(ImageAdapterDelegate imageAdapterDelegate) {
        return imageAdapterDelegate.mediaActionListener;
    }

    public static final Function1 getOnImageReadyListener(ImageAdapterDelegate imageAdapterDelegate) {
        return imageAdapterDelegate.onImageReadyListener;
    }

    public static final Function1 getOnImageScaleChanged(ImageAdapterDelegate imageAdapterDelegate) {
        return imageAdapterDelegate.onImageScaleChanged;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        // Items must be StableIdItem or the cast fails; only PhotoItem instances are claimed.
        return matchesItem((StableIdItem) obj, list, i);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        // Both casts hold because matchesItem accepts only PhotoItem and onCreateViewHolder only
        // builds ImageViewHolder.
        bindImage((PhotoItem) obj, (ImageViewHolder) viewHolder, list);
    }

    protected boolean matchesItem(StableIdItem item, List list, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return item instanceof PhotoItem;
    }

    protected void bindImage(PhotoItem item, final ImageViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        final ImageViewerBinding binding = holder.getBinding();
        // The listeners are replaced on each bind, so a recycled holder reports only through the
        // callbacks set for its current item.
        binding.imageView.setOnStateChangedListener(new SubsamplingScaleImageView.DefaultOnStateChangedListener() {
            @Override
            public void onScaleChanged(float f, int i) {
                // The position is read when the scale changes, not at bind time, so it follows
                // item moves. It is RecyclerView.NO_POSITION (-1) if the holder is no longer
                // bound.
                ImageAdapterDelegate.getOnImageScaleChanged(ImageAdapterDelegate.this).invoke(TuplesKt.to(Integer.valueOf(holder.getBindingAdapterPosition()), Float.valueOf(f)));
            }
        });
        SubsamplingScaleImageView subsamplingScaleImageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(subsamplingScaleImageView, "imageView");
        // Clicks go through DebouncedClickListener with 300L before onMediaClick is invoked; the
        // clicked item is not passed along.
        subsamplingScaleImageView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ImageAdapterDelegate.getMediaActionListener(ImageAdapterDelegate.this).getOnMediaClick().invoke();
            }
        }));
        // Glide loads the image, then BitmapTarget hands it to the subsampling view, which handles
        // zoom.
        // Readiness is reported through ImageEventListener once the viewer reports onReady.
        binding.imageView.setOnImageEventListener(new ImageEventListener(binding, this, holder));
        // Clearing the earlier target cancels this holder's previous request, so an image still
        // loading for an item shown earlier cannot land in the view after rebinding.
        if (holder.target != null) {
            this.glide.clear(holder.target);
        }
        // The new target is stored so the next bind can clear it. Payloads are not checked, so
        // every bind reloads the URL.
        holder.target = this.glide.load(item.getUrl()).into(new BitmapTarget(binding));
    }

    @Override
    protected ImageViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageViewerBinding inflate = ImageViewerBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ImageViewHolder(inflate);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageViewerBinding binding;
        /**
         * The last Glide target started for this holder; it is null until the first bind.
         */
        private BitmapTarget target;

        public ImageViewHolder(ImageViewerBinding imageViewerBinding) {
            super(imageViewerBinding.getRoot());
            Intrinsics.checkNotNullParameter(imageViewerBinding, "binding");
            this.binding = imageViewerBinding;
        }

        public final ImageViewerBinding getBinding() {
            return this.binding;
        }
    }
}
