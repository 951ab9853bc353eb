/*
 * Binds the onboarding layout: an avatar, three text views, a spacer, an OnboardingButton and a
 * footer text, all under a ConstraintLayout root. inflate, with or without a parent, builds the
 * layout and calls bind. bind finds the seven children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds the binding with all
 * fields set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.AvatarView;
import telvirix.hello.ui.onboarding.OnboardingButton;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class OnboardingBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AvatarView avatar;

  @androidx.annotation.NonNull
  public final OnboardingButton actionButton;

  @androidx.annotation.NonNull
  public final TextView descriptionView;

  /**
   * footerView holds the view with the title id, while titleView holds the view with the label id.
   */
  @androidx.annotation.NonNull
  public final TextView footerView;

  @androidx.annotation.NonNull
  public final Space spacer;

  @androidx.annotation.NonNull
  public final TextView subtitleView;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /**
   * Parameter order is avatar, title, spacer, subtitle, description, button, footer, which is not
   * the field order. Five arguments are TextView or compatible, so swapping two of them still
   * compiles.
   */
  private OnboardingBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AvatarView avatar, @androidx.annotation.NonNull TextView titleView,
      @androidx.annotation.NonNull Space spacer, @androidx.annotation.NonNull TextView subtitleView,
      @androidx.annotation.NonNull TextView descriptionView,
      @androidx.annotation.NonNull OnboardingButton actionButton,
      @androidx.annotation.NonNull TextView footerView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.titleView = titleView;
    this.spacer = spacer;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.actionButton = actionButton;
    this.footerView = footerView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OnboardingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, with default layout parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OnboardingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds2.onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OnboardingBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = ViewIds.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.label;
      // The label id fills titleView. A layout without it fails here even if it has a view with
      // the title id.
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.description;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = ViewIds.onboardingButton;
      OnboardingButton actionButton = (OnboardingButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The title id fills footerView. With both label and title missing, the error reports label
      // because it is checked first.
      id = ViewIds.title;
      TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new OnboardingBinding((ConstraintLayout) rootView, avatar, titleView, spacer, subtitleView, descriptionView, actionButton, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
