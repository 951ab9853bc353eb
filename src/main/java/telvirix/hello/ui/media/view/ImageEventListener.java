/*
 * Image-ready callback for one bound image. When the subsampling view reports onReady, it posts a
 * task to that view to run 100 ms later. The task sends the holder's adapter position and the
 * view's scale to the delegate's onImageReadyListener. Both values are read when the task runs,
 * not when onReady fires, so they reflect any change in between.
 */
package telvirix.hello.ui.media.view;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.ui.binding2.ImageViewerBinding;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageEventListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    final ImageViewerBinding binding;
    final ImageAdapterDelegate delegate;
    final ImageAdapterDelegate.ImageViewHolder holder;

    ImageEventListener(ImageViewerBinding imageViewerBinding, ImageAdapterDelegate delegate, ImageAdapterDelegate.ImageViewHolder holder) {
        this.binding = imageViewerBinding;
        this.delegate = delegate;
        this.holder = holder;
    }

    /**
     * Sends its pair to onImageReadyListener. The scale-change listener is driven only from
     * ImageAdapterDelegate's state-changed callback.
     */
    private static final void reportScaleChanged(ImageAdapterDelegate imageAdapterDelegate, ImageAdapterDelegate.ImageViewHolder imageViewHolder, ImageViewerBinding imageViewerBinding) {
        Intrinsics.checkNotNullParameter(imageAdapterDelegate, "this$0");
        Intrinsics.checkNotNullParameter(imageViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(imageViewerBinding, "$this_with");
        ImageAdapterDelegate.getOnImageReadyListener(imageAdapterDelegate).invoke(TuplesKt.to(Integer.valueOf(imageViewHolder.getBindingAdapterPosition()), Float.valueOf(imageViewerBinding.imageView.getScale())));
    }

    @Override
    public void onReady() {
        final ImageViewerBinding imageViewerBinding = this.binding;
        // postDelayed runs the task on the view's UI thread after 100 ms.
        imageViewerBinding.imageView.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ImageEventListener.reportScaleChanged(ImageEventListener.this.delegate, ImageEventListener.this.holder, imageViewerBinding);
            }
        }, 100L);
    }
}
