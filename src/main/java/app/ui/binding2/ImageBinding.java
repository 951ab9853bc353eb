/*
 * Binds a layout whose only view is an ImageView root. inflate builds ResourceIds2.imageLayout and
 * passes it to bind, which wraps the view after a null check with no child lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

public final class ImageBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  private ImageBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the ImageView as the returned view; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(ResourceIds2.imageLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null view is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an ImageView.
    return new ImageBinding((ImageView) rootView);
  }
}
