/*
 * Binds the views of one inflated profile layout into typed final fields, so callers reach each
 * child without repeated lookups. inflate builds the tree from LayoutIds.avatarProfile and hands
 * its root to bind. bind resolves eleven child IDs in a fixed order and either returns a complete
 * binding or throws. The private constructor sets every public field once, so a binding exists
 * only when all eleven children were found. getRoot returns the same root that bind received, cast
 * to ConstraintLayout.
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

import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.AvatarView;
import res.LayoutIds;
import app.di3.ViewIds;

public final class AvatarProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View footerView;

  @NonNull
  public final OfficialTitleView officialTitleView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  // The conversation row's click overlay, muted icon and unread dot.
  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView mutedIcon;

  @NonNull
  public final View unreadIndicator;

  /**
   * Private so instances come only from bind, which passes non-null views; each assignment is
   * independent, so their order has no effect.
   */
  private AvatarProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView badgeImage, @NonNull ImageView coverImage, @NonNull View footerView,
      @NonNull OfficialTitleView officialTitleView, @NonNull View separatorView,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull View overlayView,
      @NonNull ImageView mutedIcon, @NonNull View unreadIndicator) {
    this.overlayView = overlayView;
    this.mutedIcon = mutedIcon;
    this.unreadIndicator = unreadIndicator;
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.footerView = footerView;
    this.officialTitleView = officialTitleView;
    this.separatorView = separatorView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. attachToRoot
    // is false, so inflate returns the layout's own root rather than parent, and that root is what
    // bind needs.
    View root = inflater.inflate(LayoutIds.avatarProfile, parent, false);
    // parent must be non-null whenever attachToParent is true, because the child is added to it
    // here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this labeled block leaves
    // id naming exactly the first absent view; all later lookups are skipped.
    missingId: {
      id = ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The separatorView field is filled from the separatorLine ID, and officialTitleView below
      // from officialName, so field names and ID names do not always match.
      id = ViewIds.separatorLine;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIds.profileTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.profileSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.officialName;
      OfficialTitleView officialTitleView = ViewBindings.findChildViewById(rootView, id);
      if (officialTitleView == null) {
        break missingId;
      }

      id = ViewIds.footer;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = ViewIds.mutedIcon;
      ImageView mutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mutedIcon == null) {
        break missingId;
      }

      id = ViewIds.unreadIndicator;
      View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AvatarProfileBinding((ConstraintLayout) rootView, avatarView, badgeImage,
          coverImage, footerView, officialTitleView, separatorView, subtitleText, titleText,
          overlayView, mutedIcon, unreadIndicator);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. If the coverImage
    // lookup failed, the message names that ID's entry after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
