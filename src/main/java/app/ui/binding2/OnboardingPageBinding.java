/*
 * Binds an onboarding page made of an image, a nested form, a next button and a label, all under a
 * ConstraintLayout root. bind finds each child by ID in order. For the form, it finds the
 * container view and hands it to TwoFieldFormBinding.bind, so the page binding holds a child
 * binding rather than the form's views directly.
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

public final class OnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This field is a nested binding, not a view. Reach the form's views through its fields.
   */
  @NonNull
  public final TwoFieldFormBinding includedBinding;

  @NonNull
  public final OnboardingButton nextButton;

  @NonNull
  public final TextView labelText;

  private OnboardingPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TwoFieldFormBinding includedBinding, @NonNull OnboardingButton nextButton,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.includedBinding = includedBinding;
    this.nextButton = nextButton;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.onboardingPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cardLayout;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.includedBinding;
      // Only the container's presence is checked here. An exception thrown by
      // TwoFieldFormBinding.bind is not caught and passes straight to the caller.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The nested bind runs before the next button and label are looked up. A failure inside it
      // therefore surfaces before a missing later view would be reported.
      TwoFieldFormBinding binding_includedBinding = TwoFieldFormBinding.bind(includedBinding);

      id = ViewIds.nextButton;
      OnboardingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new OnboardingPageBinding((ConstraintLayout) rootView, imageView,
          binding_includedBinding, nextButton, labelText);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
