/*
 * Binds one message row. inflate creates the row from its layout resource and may add it to
 * parent, then bind finds the divider, icon, title and body by id and casts the root to
 * ConstraintLayout. The first id that cannot be found stops the search and is thrown by name in a
 * NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Refers to the root itself, set by a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageIcon = imageIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(LayoutIds.itemMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = app.di3.ViewIds.itemDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = app.di3.ViewIds.itemImageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // No lookup for the root: a root that is not a ConstraintLayout throws ClassCastException
      // here, after the divider and icon are found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = app.di3.ViewIds.itemTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.di3.ViewIds.itemBodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, divider, imageIcon, contentLayout,
          titleText, bodyText);
    }
    // id still holds the failing lookup's id, for example itemTitleText when the divider and icon
    // exist but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
