/*
 * Binds an already inflated onboarding screen whose top view is a ConstraintLayout, exposing its
 * onboarding button, title and subtitle labels, back button and space, plus the root again as
 * container. There is no inflate method here, so the caller must supply a root built from a
 * matching layout. bind looks up five children by id in order and throws, naming the first one
 * absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.onboarding.OnboardingButton;

import app.di3.ViewIds;

public final class OnboardingBinding5 implements ViewBinding {
  private final ConstraintLayout root;

  public final OnboardingButton actionButton;

  public final TextView titleText;

  public final ImageButton backButton;

  public final Space spacer;

  /**
   * Refers to the same ConstraintLayout as getRoot(), not to a child.
   */
  public final ConstraintLayout container;

  public final TextView subtitleText;

  private OnboardingBinding5(ConstraintLayout root, OnboardingButton actionButton,
      TextView titleText, ImageButton backButton, Space spacer, ConstraintLayout container,
      TextView subtitleText) {
    this.root = root;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.backButton = backButton;
    this.spacer = spacer;
    this.container = container;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static OnboardingBinding5 bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.actionButton;
      OnboardingButton actionButton = (OnboardingButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.onboardingSpacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this throws ClassCastException after four
      // successful lookups, before subtitleText is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new OnboardingBinding5((ConstraintLayout) rootView, actionButton, titleText, backButton,
          spacer, container, subtitleText);
    }
    // Reached only by a break; id is the first of the five ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
