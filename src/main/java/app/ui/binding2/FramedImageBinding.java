/*
 * Binds a FrameLayout holding an ImageView and a close ImageButton. inflate builds
 * ResourceIds2.framedImageLayout and passes its root to bind, which finds the two children in
 * order and throws, naming the first absent ID, if either is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class FramedImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton closeButton;

  private FramedImageBinding(@NonNull FrameLayout root, @NonNull ImageView imageView,
      @NonNull ImageButton closeButton) {
    this.root = root;
    this.imageView = imageView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FramedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root; the given parent only supplies layout params until the
    // optional attach below.
    View root = inflater.inflate(ResourceIds2.framedImageLayout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return FramedImageBinding.bind(root);
  }

  @NonNull
  public static FramedImageBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id is set before each lookup, so the exception after the block reports whichever of the
      // two IDs failed, the image first.
      id = ViewIds.framedImage;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(view, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout, or it throws
      // ClassCastException.
      return new FramedImageBinding((FrameLayout) view, imageView, closeButton);
    }
    // Runs only after a break; the resource name makes the message show the XML ID instead of a
    // number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
