/*
 * Wraps a small ConstraintLayout made of an icon and a label, and gives callers both views as
 * fields. inflate creates the layout, adds it to the parent if asked, and passes its root to bind.
 * bind looks up the icon first and the label second, and throws naming whichever ID is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class IconTextBinding implements ViewBinding {
 private final ConstraintLayout rootView;
 public final ImageView iconImage;
 public final TextView labelText;
 private IconTextBinding(ConstraintLayout rootView, ImageView iconImage, TextView labelText) {
  this.rootView = rootView;
  this.iconImage = iconImage;
  this.labelText = labelText;
 }
 public ConstraintLayout getRoot() {
  return rootView;
 }
 public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // attachToRoot is false, so the returned view is the layout's own root. With attachToParent
  // true, parent must be non-null for the addView call.
  View root = inflater.inflate(ResourceIds2.icon_text, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
 public static IconTextBinding bind(View rootView) {
  int id;
  missingId: {
   id = ViewIds.label_icon;
   ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
   if (iconImage == null) {
    break missingId;
   }
   id = ViewIds.label_text;
   TextView labelText = ViewBindings.findChildViewById(rootView, id);
   if (labelText == null) {
    break missingId;
   }
   return new IconTextBinding((ConstraintLayout) rootView, iconImage, labelText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
