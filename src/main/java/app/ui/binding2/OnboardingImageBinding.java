/*
 * Gives typed access to an onboarding layout with a ConstraintLayout root: an image, a plain
 * Button, a title, an OnboardingButton, a badge image and a subtitle. inflate builds
 * ResourceIds2.onboardingImage and hands the root to bind, which resolves six children by id in a
 * fixed order. The binding comes back only when each lookup succeeds; otherwise bind throws,
 * naming the first id not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.onboarding.OnboardingButton;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class OnboardingImageBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView icon;

  /**
   * Filled from ViewIds.secondaryButton as a plain Button; the OnboardingButton comes from
   * ViewIds.onboardingPrimaryButton and is held in primaryButton.
   */
  public final Button actionButton;

  public final TextView titleText;

  public final OnboardingButton primaryButton;

  public final ImageView badge;

  public final TextView subtitleText;

  private OnboardingImageBinding(ConstraintLayout root, ImageView icon, Button actionButton,
      TextView titleText, OnboardingButton primaryButton, ImageView badge, TextView subtitleText) {
    this.root = root;
    this.icon = icon;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.badge = badge;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static OnboardingImageBinding inflate(LayoutInflater inflater) {
    // Standalone inflation with a null parent and no attaching; the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  public static OnboardingImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater, so it always returns the layout root itself,
    // which bind requires. The addView below then attaches it and needs a non-null parent.
    View root = inflater.inflate(ResourceIds2.onboardingImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.onboardingImage;
      // A view under this id that is not an ImageView makes the cast throw ClassCastException
      // rather than breaking to the not-found message.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.onboardingPrimaryButton;
      OnboardingButton primaryButton = (OnboardingButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.badgeImage;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new OnboardingImageBinding((ConstraintLayout) rootView, icon, actionButton, titleText,
          primaryButton, badge, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
