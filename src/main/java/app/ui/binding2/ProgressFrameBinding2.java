/*
 * Binds a FrameLayout root that holds one ProgressBar. With a single child, bind skips the
 * labeled-block pattern and throws directly. There is no inflate method, so the root must be
 * inflated by the caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;

public final class ProgressFrameBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressFrameBinding2(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressFrameBinding2 bind(@NonNull View rootView) {
    int id = ViewIds.progressBar;
    // Null means no child with this ID exists under the root; a child of another class throws
    // ClassCastException on assignment instead.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      // The message carries the resource name of the progressBar ID, in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    return new ProgressFrameBinding2((FrameLayout) rootView, progressBar);
  }
}
