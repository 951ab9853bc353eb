/*
 * A Glide target that turns each loaded Drawable into a Bitmap at the drawable's intrinsic width
 * and height, then hands it to the binding's subsampling image view as a cachedBitmap image
 * source. Glide calls the generic onResourceReady, which casts to Drawable and forwards to the
 * typed overload.
 */
package telvirix.hello.ui.media.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;

import app.ui.binding2.ImageViewerBinding;

import androidx.core.graphics.drawable.DrawableKt;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapTarget extends CustomTarget {
    final ImageViewerBinding binding;

    BitmapTarget(ImageViewerBinding imageViewerBinding) {
        this.binding = imageViewerBinding;
    }

    public void onResourceReady(Drawable drawable, Transition transition) {
        Intrinsics.checkNotNullParameter(drawable, "resource");
        Bitmap bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
        if (bitmap != null) {
            this.binding.imageView.setImage(ImageSource.cachedBitmap(bitmap));
        }
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        onResourceReady((Drawable) obj, transition);
    }

    /**
     * Nothing is done here, so the view keeps whatever image it last received when the load is
     * cleared.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
