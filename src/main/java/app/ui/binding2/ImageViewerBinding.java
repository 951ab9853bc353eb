/*
 * Binds a layout whose root is itself the zoomable SubsamplingScaleImageView, and exposes that
 * view both as the root and as imageView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.di3.ResourceIds2;

public final class ImageViewerBinding implements ViewBinding {
  @NonNull
  private final SubsamplingScaleImageView rootView;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  private ImageViewerBinding(@NonNull SubsamplingScaleImageView rootView,
      @NonNull SubsamplingScaleImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public SubsamplingScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent. The view is added to parent below only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(ResourceIds2.imageViewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    // Only a null check is made. There is no child lookup because the image view is the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is cast twice and stored in both fields, so getRoot() and imageView return
    // one view. A root of any other type fails here with ClassCastException.
    SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) rootView;

    return new ImageViewerBinding((SubsamplingScaleImageView) rootView, imageView);
  }
}
