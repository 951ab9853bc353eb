/*
 * View binding for an onboarding screen layout with a ConstraintLayout root: inflate creates the
 * layout from its resource and hands the root to bind. Bind finds six required child views, among
 * them an edit field and a next button, and stores them in public fields. A missing view makes
 * bind throw NullPointerException with the missing id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.core.ui.base.customview.SafeEditText;
import telvirix.hello.ui.onboarding.OnboardingButton;

public final class OnboardingBinding6 implements ViewBinding {
  /**
   * Held with its concrete type so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final SafeEditText input;

  @NonNull
  public final OnboardingButton nextButton;

  @NonNull
  public final TextView subtitle;

  private OnboardingBinding6(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull ImageButton backButton, @NonNull TextView title, @NonNull SafeEditText input,
      @NonNull OnboardingButton nextButton, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.logo = logo;
    this.backButton = backButton;
    this.title = title;
    this.input = input;
    this.nextButton = nextButton;
    this.subtitle = subtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding6 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false returns the inflated root and lets parent provide
    // layout params; the view is attached afterwards only on request.
    View root = inflater.inflate(ResourceIds2.onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding6 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving the block by break means a lookup returned null; id then names that lookup for the
    // error below.
    missingId: {
      id = ViewIds.onboardingLogo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.onboardingBackButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.onboardingTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.onboardingInput;
      SafeEditText input = (SafeEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.onboardingNextButton;
      // The next button is a custom OnboardingButton, so the found view must be that type or the
      // cast throws.
      OnboardingButton nextButton = (OnboardingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.onboardingSubtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new OnboardingBinding6((ConstraintLayout) rootView, logo, backButton, title, input,
          nextButton, subtitle);
    }
    // Converts the failed id to its resource name, so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
