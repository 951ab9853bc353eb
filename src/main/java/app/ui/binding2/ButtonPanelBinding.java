/*
 * Binds a button panel layout whose views are inflated straight into a caller-supplied parent, and
 * exposes its action button and icon as fields. inflate adds the layout's views to the parent and
 * then passes the parent itself to bind, so the parent becomes the binding's root. bind can also
 * be called on its own with any view that already holds both children.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ButtonPanelBinding implements ViewBinding {
 private final View rootView;
 public final Button actionButton;
 public final ImageView iconImage;
 private ButtonPanelBinding(View rootView, Button actionButton, ImageView iconImage) {
  this.rootView = rootView;
  this.actionButton = actionButton;
  this.iconImage = iconImage;
 }
 public View getRoot() {
  return rootView;
 }
 public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
  // A null parent is rejected at once, because the inflated views would have nowhere to attach and
  // bind would have no view to search.
  if (parent == null) throw new NullPointerException("parent");
  inflater.inflate(ResourceIds2.button_panel, parent);
  return bind(parent);
 }
 public static ButtonPanelBinding bind(View rootView) {
  int id;
  missingId: {
   id = ViewIds.action_button;
   Button actionButton = ViewBindings.findChildViewById(rootView, id);
   if (actionButton == null) {
    break missingId;
   }
   id = ViewIds.button_icon;
   ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
   if (iconImage == null) {
    break missingId;
   }
   return new ButtonPanelBinding(rootView, actionButton, iconImage);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
