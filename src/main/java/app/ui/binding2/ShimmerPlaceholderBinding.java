/*
 * Exposes the pieces of a loading placeholder whose root is a ShimmerLayout: seven rounded cards,
 * three images, two image buttons, a space, a LinearLayout row and a divider. inflate builds
 * ResourceIds2.shimmerPlaceholder, optionally adds it to a parent and calls bind. bind searches
 * fifteen children by id in a fixed order and throws on the first one absent. The binding only
 * hands out references; nothing here starts or stops the shimmer.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.RoundedFrameLayout;
import telvirix.hello.core.ui.base.customview.ShimmerLayout;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  /**
   * Typed as ShimmerLayout rather than View, so getRoot() gives callers the shimmer container
   * directly; bind's final cast fails if the layout's top view is of another class.
   */
  private final ShimmerLayout root;

  public final RoundedFrameLayout firstCard;

  public final RoundedFrameLayout secondCard;

  /**
   * Filled from ViewIds.avatar, the id AvatarTitleBinding reads as an AvatarView; here it only has
   * to be an ImageView.
   */
  public final ImageView firstImage;

  public final Space spacer;

  /**
   * Field names are offset from id names: secondImage comes from ViewIds.firstPlaceholderImage and
   * thirdImage from ViewIds.secondPlaceholderImage.
   */
  public final ImageView secondImage;

  public final LinearLayout row;

  public final RoundedFrameLayout thirdCard;

  public final ImageView thirdImage;

  public final RoundedFrameLayout fourthCard;

  public final View divider;

  public final ImageButton firstButton;

  public final RoundedFrameLayout fifthCard;

  public final RoundedFrameLayout sixthCard;

  public final ImageButton secondButton;

  public final RoundedFrameLayout seventhCard;

  private ShimmerPlaceholderBinding(ShimmerLayout root, RoundedFrameLayout firstCard,
      RoundedFrameLayout secondCard, ImageView firstImage, Space spacer, ImageView secondImage,
      LinearLayout row, RoundedFrameLayout thirdCard, ImageView thirdImage,
      RoundedFrameLayout fourthCard, View divider, ImageButton firstButton,
      RoundedFrameLayout fifthCard, RoundedFrameLayout sixthCard, ImageButton secondButton,
      RoundedFrameLayout seventhCard) {
    this.root = root;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstImage = firstImage;
    this.spacer = spacer;
    this.secondImage = secondImage;
    this.row = row;
    this.thirdCard = thirdCard;
    this.thirdImage = thirdImage;
    this.fourthCard = fourthCard;
    this.divider = divider;
    this.firstButton = firstButton;
    this.fifthCard = fifthCard;
    this.sixthCard = sixthCard;
    this.secondButton = secondButton;
    this.seventhCard = seventhCard;
  }

  @Override
  public ShimmerLayout getRoot() {
    return root;
  }

  public static ShimmerPlaceholderBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching; the returned ShimmerLayout stands alone until the caller adds
    // it. Without a parent at inflation, its root layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  public static ShimmerPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so it returns the ShimmerLayout itself rather than the parent.
    // addView attaches afterwards and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds2.shimmerPlaceholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerPlaceholderBinding bind(View rootView) {
    int id;
    // The fifteen lookups share one exit: each sets id first, so a break carries the failing id to
    // the throw. A layout that has the first two cards but no view under ViewIds.avatar reports
    // that id.
    missingId: {
      id = ViewIds.firstPlaceholderCard;
      RoundedFrameLayout firstCard = (RoundedFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ViewIds.secondPlaceholderCard;
      RoundedFrameLayout secondCard = (RoundedFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ViewIds.avatar;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.placeholderSpacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIds.firstPlaceholderImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.placeholderRow;
      LinearLayout row = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = ViewIds.thirdPlaceholderCard;
      RoundedFrameLayout thirdCard = (RoundedFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = ViewIds.secondPlaceholderImage;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.fourthPlaceholderCard;
      RoundedFrameLayout fourthCard = (RoundedFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = ViewIds.placeholderDivider;
      // Kept as a plain View, so any view class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.firstPlaceholderButton;
      ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.fifthPlaceholderCard;
      RoundedFrameLayout fifthCard = (RoundedFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      id = ViewIds.sixthPlaceholderCard;
      RoundedFrameLayout sixthCard = (RoundedFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sixthCard == null) {
        break missingId;
      }

      id = ViewIds.secondPlaceholderButton;
      ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.seventhPlaceholderCard;
      RoundedFrameLayout seventhCard = (RoundedFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (seventhCard == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null; the ShimmerLayout cast is the
      // last check and throws ClassCastException for another root type.
      return new ShimmerPlaceholderBinding((ShimmerLayout) rootView, firstCard, secondCard,
          firstImage, spacer, secondImage, row, thirdCard, thirdImage, fourthCard, divider,
          firstButton, fifthCard, sixthCard, secondButton, seventhCard);
    }
    // getResourceName builds the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
