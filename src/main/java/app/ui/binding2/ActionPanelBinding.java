/*
 * Holds typed references to the views of one panel layout: a header, title, icon, two buttons, a
 * separator and a subtitle under a ConstraintLayout root. Both inflate methods build the layout
 * from ResourceIds2.actionPanelLayout and hand its root to bind. bind looks up each child by its
 * ViewIds entry in a fixed order and stops at the first one that is absent. A caller therefore
 * gets either an instance whose public fields are all set, or an exception naming the missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ActionPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitleText;

  private ActionPanelBinding(@NonNull ConstraintLayout root, @NonNull View headerView,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull Button primaryButton,
      @NonNull View separatorView, @NonNull Button secondaryButton,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.headerView = headerView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.separatorView = separatorView;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against and the view is left detached; the caller must add getRoot() to a hierarchy itself.
    return ActionPanelBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned view as the layout's own root
    // rather than the parent; a given parent still supplies the layout params for it.
    View root = inflater.inflate(ResourceIds2.actionPanelLayout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return ActionPanelBinding.bind(root);
  }

  @NonNull
  public static ActionPanelBinding bind(@NonNull View view) {
    // Each lookup stores its ID here first, so after a break this still holds the ID that was not
    // found and the error can name it.
    int id;
    missingId: {
      id = ViewIds.header;
      // findChildViewById searches the descendants of view and returns null when none has the ID;
      // the result type is inferred from the local, so a view of another class throws
      // ClassCastException here instead.
      View headerView = ViewBindings.findChildViewById(view, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(view, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separatorView = ViewBindings.findChildViewById(view, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(view, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActionPanelBinding((ConstraintLayout) view, headerView, titleText, iconImage,
          primaryButton, separatorView, secondaryButton, subtitleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // the XML ID rather than a number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
