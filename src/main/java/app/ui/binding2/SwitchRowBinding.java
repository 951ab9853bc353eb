/*
 * Binds a row with a title, an icon, a SwitchCompat toggle and a subtitle to an existing view
 * tree. There is no inflate method, so callers must already have the row's view and pass it to
 * bind. bind finds the four children in order and throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;

public final class SwitchRowBinding implements ViewBinding {
  /**
   * Kept as a plain View, so the root may be of any class; bind does no cast on it.
   */
  @androidx.annotation.NonNull
  private final View rootView;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final SwitchCompat toggle;

  @androidx.annotation.NonNull
  public final TextView subtitleView;

  @androidx.annotation.NonNull
  public final TextView titleView;

  private SwitchRowBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull TextView titleView, @androidx.annotation.NonNull ImageView iconView,
      @androidx.annotation.NonNull SwitchCompat toggle, @androidx.annotation.NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.toggle = toggle;
    this.subtitleView = subtitleView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SwitchRowBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // The label id fills titleView and is checked first, so it is the one reported when every
      // child is missing.
      id = ViewIds.label;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.toggle;
      SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = ViewIds.toggleSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Reached only when all four children were found; rootView is passed through unchanged.
      return new SwitchRowBinding(rootView, titleView, iconView, toggle, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
