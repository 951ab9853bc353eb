/*
 * Binds the pager layout: an image, a container frame, a title, an icon, an overlay view and a
 * ViewPager2 inside a ConstraintLayout root. inflate builds the layout, attaches it only on
 * request, and calls bind. bind finds the six children by their pager ids in order and throws a
 * NullPointerException naming the first one absent. Otherwise the constructor stores them all.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class PagerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final ViewPager2 pager;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /**
   * Typed as a plain View, so any view class with the pagerOverlay id is accepted without a cast.
   */
  @androidx.annotation.NonNull
  public final View overlayView;

  /**
   * imageView and iconView are both ImageView, so the compiler cannot catch them being passed in
   * the wrong order.
   */
  private PagerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull FrameLayout container,
      @androidx.annotation.NonNull TextView titleView, @androidx.annotation.NonNull ImageView iconView,
      @androidx.annotation.NonNull View overlayView,
      @androidx.annotation.NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
    this.iconView = iconView;
    this.overlayView = overlayView;
    this.pager = pager;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with default layout parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds2.pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PagerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = ViewIds.pagerImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.pagerContainer;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.pagerTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.pagerIcon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.pagerOverlay;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // Checked last: a layout missing only the ViewPager2 still fails, after the other five are
      // found.
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all six children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PagerBinding((ConstraintLayout) rootView, imageView, container, titleView, iconView, overlayView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
