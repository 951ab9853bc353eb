/*
 * Binds an onboarding page: an OnboardingButton, three image views, a title, a divider and a
 * footer text under a ConstraintLayout root. Both inflate methods build
 * ResourceIds2.onboardingLayout and pass the root to bind. bind resolves the children in a fixed
 * order and throws on the first absent ID. footerLayout is the root itself rather than a looked-up
 * child, so it and getRoot() return the same object.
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

import telvirix.hello.ui.onboarding.OnboardingButton;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class OnboardingBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final OnboardingButton onboardingButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Resolved through ViewIds.undoIcon, so the layout must carry that ID on an ImageView.
   */
  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Assigned from the root cast to ConstraintLayout, not found by ID, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  private OnboardingBinding3(@NonNull ConstraintLayout root,
      @NonNull OnboardingButton onboardingButton, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull TextView titleText,
      @NonNull View dividerView, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView footerText) {
    this.root = root;
    this.onboardingButton = onboardingButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Builds the page with no parent and leaves it detached; the caller must attach getRoot()
    // itself.
    return OnboardingBinding3.inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root; any parent only provides layout params unless
    // attachToParent asks for the add below.
    View root = inflater.inflate(ResourceIds2.onboardingLayout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return OnboardingBinding3.bind(root);
  }

  @NonNull
  public static OnboardingBinding3 bind(@NonNull View view) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = ViewIds.onboardingButton;
      // findChildViewById returns null when no descendant has the ID; a view of the wrong class
      // makes the inferred cast throw ClassCastException instead.
      OnboardingButton onboardingButton = ViewBindings.findChildViewById(view, id);
      if (onboardingButton == null) {
        break missingId;
      }

      id = ViewIds.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(view, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(view, id);
      if (secondImage == null) {
        break missingId;
      }

      // The third image is taken from ViewIds.undoIcon, while the first two each have their own
      // ID.
      id = ViewIds.undoIcon;
      ImageView thirdImage = ViewBindings.findChildViewById(view, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View dividerView = ViewBindings.findChildViewById(view, id);
      if (dividerView == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in; the cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      ConstraintLayout footerLayout = (ConstraintLayout) view;

      id = ViewIds.footer;
      TextView footerText = ViewBindings.findChildViewById(view, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root and footerLayout arguments are the same
      // object.
      return new OnboardingBinding3((ConstraintLayout) view, onboardingButton, firstImage,
          secondImage, thirdImage, titleText, dividerView, footerLayout, footerText);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing XML ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
