/*
 * Exposes a toolbar screen whose root is a CoordinatorLayout, with text views, a button, two
 * images, a divider, a separator and a Toolbar. bind finds eleven children by ID in a fixed order
 * and throws on the first one that is absent. inflate inflates LayoutIds.coordinatorToolbar first
 * and then calls bind. containerLayout is never looked up: it is the root itself, so it and
 * getRoot() refer to the same view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di3.ViewIds;

public final class CoordinatorToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Holds the very object that getRoot returns; it is assigned from the cast root in bind, not
   * from an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dateView;

  /**
   * Private; bind is the only caller, after every lookup and the root cast have succeeded.
   */
  private CoordinatorToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button actionButton, @NonNull CoordinatorLayout containerLayout,
      @NonNull View dividerView, @NonNull TextView captionView, @NonNull TextView priceView,
      @NonNull TextView subtitleView, @NonNull View separatorView, @NonNull ImageView iconView,
      @NonNull ImageView logoView, @NonNull TextView titleView, @NonNull Toolbar toolbar,
      @NonNull TextView dateView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.captionView = captionView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.separatorView = separatorView;
    this.iconView = iconView;
    this.logoView = logoView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. A true attachToParent needs a
    // non-null parent for the manual addView.
    View root = inflater.inflate(LayoutIds.coordinatorToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent child. For
    // example, a missing priceText stops the search before dateText and the later lookups.
    missingId: {
      id = ViewIds.titleText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // The cast happens in the middle of the sequence. A root that is not a CoordinatorLayout
      // fails with ClassCastException after the first nine lookups succeed and before the caption
      // and toolbar are searched; the cast does not change id.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      // captionView is filled from the officialName ID.
      id = ViewIds.officialName;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // If a view with this ID exists but is not an appcompat Toolbar, the assignment throws
      // ClassCastException rather than yielding null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CoordinatorToolbarBinding((CoordinatorLayout) rootView, actionButton,
          containerLayout, dividerView, captionView, priceView, subtitleView, separatorView,
          iconView, logoView, titleView, toolbar, dateView);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
