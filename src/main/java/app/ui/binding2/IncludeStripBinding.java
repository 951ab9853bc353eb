/*
 * Binds a strip layout whose views are inflated straight into a caller-supplied parent. inflate
 * adds the layout's children to parent and then binds against parent itself, so the binding's root
 * is that parent rather than a new view. bind looks up ten children in a fixed order and stops at
 * the first missing one with a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;

public final class IncludeStripBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever bind receives. inflate passes the caller's parent here,
   * and bind applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewOne;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final View viewThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final View viewFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final Space spacer;

  private IncludeStripBinding(@NonNull View rootView, @NonNull View viewOne,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull View viewTwo,
      @NonNull ImageView imageThree, @NonNull View viewThree, @NonNull ImageView imageFour,
      @NonNull View viewFour, @NonNull ImageView imageFive, @NonNull Space spacer) {
    this.rootView = rootView;
    this.viewOne = viewOne;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.viewTwo = viewTwo;
    this.imageThree = imageThree;
    this.viewThree = viewThree;
    this.imageFour = imageFour;
    this.viewFour = viewFour;
    this.imageFive = imageFive;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods there is no attach flag: the layout's views are always added
   * to parent, so parent is mandatory.
   */
  @NonNull
  public static IncludeStripBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
    // return value is not needed because binding uses parent directly.
    inflater.inflate(LayoutIds.includeStrip, parent);
    // getRoot therefore returns parent, and the lookups search all of parent's descendants,
    // including any views parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static IncludeStripBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id naming that view.
    missingId: {
      id = app.di3.ViewIds.stripViewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = app.di3.ViewIds.stripImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = app.di3.ViewIds.stripImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = app.di3.ViewIds.stripViewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = app.di3.ViewIds.stripImageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = app.di3.ViewIds.stripViewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = app.di3.ViewIds.stripImageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = app.di3.ViewIds.stripViewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = app.di3.ViewIds.stripImageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = app.di3.ViewIds.stripSpacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new IncludeStripBinding(rootView, viewOne, imageOne, imageTwo, viewTwo, imageThree,
          viewThree, imageFour, viewFour, imageFive, spacer);
    }
    // Reports only the first missing view. For example, with the first seven lookups succeeding
    // and stripViewFour absent, the message names the resource behind stripViewFour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
