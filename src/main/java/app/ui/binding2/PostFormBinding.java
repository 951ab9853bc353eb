/*
 * Binds a form made of six rows, each wrapped in its own TextOnlyBinding, plus an input field. Its
 * views are added straight into a caller's parent rather than under a root of their own, so the
 * parent itself becomes the binding's root. inflate adds the layout's views to the parent and
 * calls bind on that parent. bind finds each row, binds it with TextOnlyBinding.bind before moving
 * on, and throws with the resource name of the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

import telvirix.hello.core.ui.base.customview.SafeEditText;

public final class PostFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextOnlyBinding formRowOne;

  @NonNull
  public final TextOnlyBinding formRowTwo;

  @NonNull
  public final TextOnlyBinding formRowThree;

  @NonNull
  public final TextOnlyBinding formRowFour;

  @NonNull
  public final TextOnlyBinding formRowFive;

  @NonNull
  public final TextOnlyBinding formRowSix;

  @NonNull
  public final SafeEditText inputText;

  private PostFormBinding(@NonNull View rootView, @NonNull TextOnlyBinding formRowOne,
      @NonNull TextOnlyBinding formRowTwo, @NonNull TextOnlyBinding formRowThree,
      @NonNull TextOnlyBinding formRowFour, @NonNull TextOnlyBinding formRowFive,
      @NonNull TextOnlyBinding formRowSix, @NonNull SafeEditText inputText) {
    this.rootView = rootView;
    this.formRowOne = formRowOne;
    this.formRowTwo = formRowTwo;
    this.formRowThree = formRowThree;
    this.formRowFour = formRowFour;
    this.formRowFive = formRowFive;
    this.formRowSix = formRowSix;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind was given, which after inflate is the caller's parent, not a view
    // created by this layout.
    return rootView;
  }

  @NonNull
  public static PostFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time. This check fails with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it.
    inflater.inflate(ResourceIds2.postForm, parent);
    // bind searches the whole parent, so it also sees children that were there before this call.
    return bind(parent);
  }

  @NonNull
  public static PostFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = ViewIds.formRowOne;
      View formRowOne = ViewBindings.findChildViewById(rootView, id);
      if (formRowOne == null) {
        break missingId;
      }
      // Each row is bound right after it is found. Any exception from TextOnlyBinding.bind
      // propagates as it is, before the next row's id is checked.
      TextOnlyBinding binding_formRowOne = TextOnlyBinding.bind(formRowOne);

      id = ViewIds.formRowTwo;
      View formRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (formRowTwo == null) {
        break missingId;
      }
      TextOnlyBinding binding_formRowTwo = TextOnlyBinding.bind(formRowTwo);

      id = ViewIds.formRowThree;
      View formRowThree = ViewBindings.findChildViewById(rootView, id);
      if (formRowThree == null) {
        break missingId;
      }
      TextOnlyBinding binding_formRowThree = TextOnlyBinding.bind(formRowThree);

      id = ViewIds.formRowFour;
      View formRowFour = ViewBindings.findChildViewById(rootView, id);
      if (formRowFour == null) {
        break missingId;
      }
      TextOnlyBinding binding_formRowFour = TextOnlyBinding.bind(formRowFour);

      id = ViewIds.formRowFive;
      View formRowFive = ViewBindings.findChildViewById(rootView, id);
      if (formRowFive == null) {
        break missingId;
      }
      TextOnlyBinding binding_formRowFive = TextOnlyBinding.bind(formRowFive);

      id = ViewIds.formRowSix;
      View formRowSix = ViewBindings.findChildViewById(rootView, id);
      if (formRowSix == null) {
        break missingId;
      }
      TextOnlyBinding binding_formRowSix = TextOnlyBinding.bind(formRowSix);

      id = ViewIds.inputText;
      SafeEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // rootView is not cast, so any View or ViewGroup works as the root. This is unlike the other
      // bindings, which require a specific root type.
      return new PostFormBinding(rootView, binding_formRowOne, binding_formRowTwo,
          binding_formRowThree, binding_formRowFour, binding_formRowFive, binding_formRowSix,
          inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
