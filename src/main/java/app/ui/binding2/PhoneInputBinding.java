/*
 * Exposes the views of a phone-number entry layout whose root is a ConstraintLayout: an image, a
 * close button, a title, an onboarding button, a PhoneInputView and a hint label. inflate builds
 * ResourceIds2.phoneInput, attaches it to the parent when asked and calls bind. bind resolves six
 * children by id in order and throws on the first one absent, so a returned binding has no null
 * field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.PhoneInputView;
import telvirix.hello.ui.onboarding.OnboardingButton;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class PhoneInputBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView icon;

  public final ImageButton closeButton;

  public final TextView titleText;

  public final OnboardingButton primaryButton;

  public final PhoneInputView phoneInput;

  /**
   * Looked up under ViewIds.subtitleText, the same id name the onboarding bindings use for their
   * subtitle.
   */
  public final TextView hintText;

  private PhoneInputBinding(ConstraintLayout root, ImageView icon, ImageButton closeButton,
      TextView titleText, OnboardingButton primaryButton, PhoneInputView phoneInput,
      TextView hintText) {
    this.root = root;
    this.icon = icon;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.phoneInput = phoneInput;
    this.hintText = hintText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static PhoneInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView so this call returns the layout root rather than the parent;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(ResourceIds2.phoneInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhoneInputBinding bind(View rootView) {
    int id;
    // On any failed lookup, break jumps past the constructor to the throw, and id still holds the
    // id just searched. For instance, a layout without the close button reports
    // ViewIds.closeButton even though the image was found.
    missingId: {
      id = ViewIds.phoneImage;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.phonePrimaryButton;
      OnboardingButton primaryButton = (OnboardingButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.phoneInput;
      PhoneInputView phoneInput = (PhoneInputView) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new PhoneInputBinding((ConstraintLayout) rootView, icon, closeButton, titleText,
          primaryButton, phoneInput, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
