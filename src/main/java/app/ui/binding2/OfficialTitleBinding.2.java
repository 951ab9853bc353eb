/*
 * Binds a header layout made of an image, a barrier, a title, a close button, an OfficialTitleView
 * and a subtitle under a ConstraintLayout root. inflate reads LayoutIds.officialTitle and hands
 * the root to bind. bind looks up the six children in order and either builds the binding or
 * reports the first absent ID. The fields are final and fixed at construction, so each binding
 * stays tied to the tree it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import res.LayoutIds;
import app.di3.ViewIds;

public final class OfficialTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final OfficialTitleView officialTitleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Private; only bind constructs instances, once all six children are found.
   */
  private OfficialTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageButton closeButton, @NonNull ImageView imageView,
      @NonNull OfficialTitleView officialTitleView, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.officialTitleView = officialTitleView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(LayoutIds.officialTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out of the block leaves id at the
    // first child not found; the remaining lookups do not run.
    missingId: {
      id = ViewIds.headerImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.barrier;
      // A Barrier is a ConstraintLayout helper view, but it still has to be present by ID, or bind
      // fails as it would for any other child.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The OfficialTitleView is found under the officialTitle ID. A view with that ID but another
      // class makes this assignment throw ClassCastException.
      id = ViewIds.officialTitle;
      OfficialTitleView officialTitleView = ViewBindings.findChildViewById(rootView, id);
      if (officialTitleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new OfficialTitleBinding((ConstraintLayout) rootView, barrier, closeButton, imageView,
          officialTitleView, subtitleView, titleView);
    }
    // The resource name of the failing ID becomes part of the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
