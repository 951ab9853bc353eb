/*
 * Binds a photo viewer layout whose ConstraintLayout root holds two ImageViews, a subsampling
 * zoomable image view and a rounded picture view. inflate builds and optionally attaches the tree,
 * then calls bind. bind resolves the four children in order and throws with the resource name of
 * the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import telvirix.hello.ui.profile.RoundRectPictureView;

public final class PhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final SubsamplingScaleImageView photoView;

  @NonNull
  public final RoundRectPictureView pictureView;

  private PhotoViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnailImage,
      @NonNull ImageView placeholderImage, @NonNull SubsamplingScaleImageView photoView,
      @NonNull RoundRectPictureView pictureView) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.placeholderImage = placeholderImage;
    this.photoView = photoView;
    this.pictureView = pictureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only sets the root's layout params. With attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(ResourceIds2.photoViewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // thumbnailImage comes from the id constant named avatarImage, the same constant
      // CommentComposerBinding binds to its avatarImage field.
      id = ViewIds.avatarImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = ViewIds.photoView;
      // The view must be a SubsamplingScaleImageView from the subscaleview library or a subclass.
      // Any other type under this id throws ClassCastException.
      SubsamplingScaleImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = ViewIds.pictureView;
      RoundRectPictureView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root fails only after all four children
      // are found.
      return new PhotoViewerBinding((ConstraintLayout) rootView, thumbnailImage, placeholderImage,
          photoView, pictureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
