/*
 * Gives typed access to the eighteen child views of the main screen layout, which sit under a
 * ConstraintLayout root: a rounded card, text views, images, spacers, dividers and a toolbar. The
 * one-argument inflate delegates to the three-argument form with no parent, and that form inflates
 * the layout and passes its root to bind. bind resolves every child by ID in a fixed order and
 * only then builds the instance. As a result, any returned binding has all eighteen fields set,
 * and any missing view aborts with an exception instead.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.RoundedFrameLayout;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedFrameLayout cardLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleView;

  /**
   * This field is typed as a plain View, so any view class in the layout is accepted here. The
   * same holds for badgeDivider, footerDivider and closeDivider.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View badgeDivider;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TrueToolbarView toolbar;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View closeDivider;

  @NonNull
  public final TextView footerText;

  private MainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFrameLayout cardLayout, @NonNull Space space, @NonNull TextView titleView,
      @NonNull ImageView imageView, @NonNull TextView subtitleView, @NonNull View dividerView,
      @NonNull TextView captionView, @NonNull Space spaceOne, @NonNull Space spaceTwo,
      @NonNull Space spaceThree, @NonNull ImageView badgeImage, @NonNull View badgeDivider,
      @NonNull ImageView arrowImage, @NonNull View footerDivider,
      @NonNull TrueToolbarView toolbar, @NonNull ImageView closeImage,
      @NonNull View closeDivider, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.space = space;
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
    this.captionView = captionView;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.spaceThree = spaceThree;
    this.badgeImage = badgeImage;
    this.badgeDivider = badgeDivider;
    this.arrowImage = arrowImage;
    this.footerDivider = footerDivider;
    this.toolbar = toolbar;
    this.closeImage = closeImage;
    this.closeDivider = closeDivider;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout parameters from a parent.
    // Use the three-argument form when the view will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false builds the root's layout parameters for
    // parent, while the attach step stays in this method. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds2.mainScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the ID of the first view
    // not found, and every later lookup is skipped.
    missingId: {
      id = ViewIds.cardLayout;
      // findChildViewById searches the children of rootView and returns null when nothing matches.
      // The result is cast to the declared type at this assignment, so a view of another class
      // throws ClassCastException here.
      RoundedFrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Not every field name matches its ID: titleView comes from ViewIds.titleText and imageView
      // from ViewIds.headerImage. Search by ID when tracing a field back to the layout.
      id = ViewIds.titleText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.headerImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ViewIds.spaceOne;
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = ViewIds.spaceTwo;
      Space spaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      id = ViewIds.spaceThree;
      Space spaceThree = ViewBindings.findChildViewById(rootView, id);
      if (spaceThree == null) {
        break missingId;
      }

      id = ViewIds.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIds.badgeDivider;
      View badgeDivider = ViewBindings.findChildViewById(rootView, id);
      if (badgeDivider == null) {
        break missingId;
      }

      id = ViewIds.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ViewIds.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.closeDivider;
      View closeDivider = ViewBindings.findChildViewById(rootView, id);
      if (closeDivider == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen children are found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new MainScreenBinding((ConstraintLayout) rootView, cardLayout, space, titleView,
          imageView, subtitleView, dividerView, captionView, spaceOne, spaceTwo, spaceThree,
          badgeImage, badgeDivider, arrowImage, footerDivider, toolbar, closeImage, closeDivider,
          footerText);
    }
    // getResourceName produces the package:type/entry form of the ID, so a missing footer text
    // reports the entry for ViewIds.footerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
