/*
 * Binds a search bar layout inflated straight into a caller's parent, and exposes its divider,
 * hint text, icon and SafeEditText input as fields. inflate attaches the layout's views to parent
 * and then binds against parent itself, so the parent is the binding's root. bind looks up the
 * four children in order and throws naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.core.ui.base.customview.SafeEditText;

public final class SearchBarBinding implements ViewBinding {
 /**
  * Typed as plain View because the root is whatever parent the views were inflated into, not a
  * view from this layout.
  */
 private final View rootView;
 public final View dividerView;
 public final TextView hintText;
 public final ImageView iconImage;
 public final SafeEditText inputField;
 private SearchBarBinding(View rootView, View dividerView, TextView hintText, ImageView iconImage,
     SafeEditText inputField) {
  this.rootView = rootView;
  this.dividerView = dividerView;
  this.hintText = hintText;
  this.iconImage = iconImage;
  this.inputField = inputField;
 }
 public View getRoot() {
  return rootView;
 }
 public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
  // parent is required: the two-argument inflate attaches to it, and it is the only view bind can
  // search.
  if (parent == null) throw new NullPointerException("parent");
  inflater.inflate(ResourceIds2.search_bar, parent);
  return bind(parent);
 }
 public static SearchBarBinding bind(View rootView) {
  int id;
  missingId: {
   id = ViewIds.input_divider;
   View dividerView = ViewBindings.findChildViewById(rootView, id);
   if (dividerView == null) {
    break missingId;
   }
   id = ViewIds.hint_text;
   TextView hintText = ViewBindings.findChildViewById(rootView, id);
   if (hintText == null) {
    break missingId;
   }
   id = ViewIds.input_icon;
   ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
   if (iconImage == null) {
    break missingId;
   }
   id = ViewIds.input_field;
   SafeEditText inputField = ViewBindings.findChildViewById(rootView, id);
   if (inputField == null) {
    break missingId;
   }
   // No cast is made, so any view type is accepted as the root.
   return new SearchBarBinding(rootView, dividerView, hintText, iconImage, inputField);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
