/*
 * Binds the profile_header layout: an avatar, a divider, a small text button, a header text, a
 * text avatar badge and a title view under a ConstraintLayout root. inflate builds the layout and
 * calls bind. bind finds the six children in a fixed order and throws a NullPointerException
 * naming the first missing id; otherwise it constructs the binding with every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.AvatarView;
import telvirix.hello.ui.base.customview.SmallTextButton;
import telvirix.hello.ui.base.customview.TextAvatarView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ProfileHeaderBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AvatarView avatar;

  @androidx.annotation.NonNull
  public final TextAvatarView badgeView;

  @androidx.annotation.NonNull
  public final SmallTextButton actionButton;

  /**
   * headerView holds the view with the title id and must be an OfficialTitleView. The TextView
   * found by headerText goes into titleView.
   */
  @androidx.annotation.NonNull
  public final OfficialTitleView headerView;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /**
   * Parameter order is avatar, divider, actionButton, titleView, badgeView, headerView. This
   * matches the call in bind but not the field order.
   */
  private ProfileHeaderBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AvatarView avatar,
      @androidx.annotation.NonNull View divider,
      @androidx.annotation.NonNull SmallTextButton actionButton,
      @androidx.annotation.NonNull TextView titleView,
      @androidx.annotation.NonNull TextAvatarView badgeView,
      @androidx.annotation.NonNull OfficialTitleView headerView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.actionButton = actionButton;
    this.divider = divider;
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.headerView = headerView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProfileHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds2.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProfileHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = ViewIds.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.smallTextButton;
      SmallTextButton actionButton = (SmallTextButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.headerText;
      // The headerText id fills titleView.
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.textAvatar;
      TextAvatarView badgeView = (TextAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ViewIds.title;
      // The title id fills headerView. A view of another class there throws ClassCastException
      // rather than being reported as missing.
      OfficialTitleView headerView = (OfficialTitleView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, avatar, divider, actionButton, titleView, badgeView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
