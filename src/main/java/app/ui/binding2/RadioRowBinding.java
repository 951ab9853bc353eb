/*
 * Binds a row of two images, three texts and an AppCompatRadioButton under a ConstraintLayout
 * root. inflate builds the row and may attach it, and bind looks the children up in a fixed order,
 * throwing a NullPointerException with the resource name of the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;

public final class RadioRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private RadioRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageOne,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull ImageView imageTwo,
      @NonNull TextView textThree, @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.imageTwo = imageTwo;
    this.textThree = textThree;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.radioRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = app.di3.ViewIds.radioImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = app.di3.ViewIds.radioTextOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      // Looked up with app.di3.ViewIds.chatTitleText, the id ChatScreenBinding uses for its
      // titleText. The row layout must therefore carry a TextView under that id, and a failure
      // here reports that id.
      id = app.di3.ViewIds.chatTitleText;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = app.di3.ViewIds.radioImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = app.di3.ViewIds.radioTextThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Searched last, so a missing radio button is reported only when the five views before it
      // are all present.
      id = app.di3.ViewIds.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups succeed.
      return new RadioRowBinding((ConstraintLayout) rootView, imageOne, textOne, textTwo, imageTwo,
          textThree, radioButton);
    }
    // Names only the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
