/*
 * Binds an image child and a text child of a root of any View type. Unlike most bindings here it
 * has no inflate method, so callers pass a root they inflated themselves. Because rootView stays a
 * plain View, bind does no cast and fails only with the missing-view NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;

public final class FrameImageTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private FrameImageTextBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the image is absent, the text lookup is skipped and id still names iconImage for the
      // message.
      id = ViewIds.iconImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The text field comes from the officialTitle ID.
      id = ViewIds.officialTitle;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FrameImageTextBinding(rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
