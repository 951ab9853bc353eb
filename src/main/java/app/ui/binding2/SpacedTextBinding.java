/*
 * Binds a ConstraintLayout that holds a Space and a label TextView. inflate creates the layout,
 * adds it to parent if asked, and passes the root to bind. bind finds the spacer and then the
 * label, and throws naming whichever ID is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class SpacedTextBinding implements ViewBinding {
 private final ConstraintLayout rootView;
 public final Space spacer;
 public final TextView labelText;
 /** The label under the name the thread rows read it by. */
 public final TextView textView;
 /**
  * The constructor stores the same TextView in both labelText and textView, so the two fields
  * always refer to one view.
  */
 private SpacedTextBinding(ConstraintLayout rootView, Space spacer, TextView labelText) {
  this.rootView = rootView;
  this.spacer = spacer;
  this.labelText = labelText;
  this.textView = labelText;
 }
 public ConstraintLayout getRoot() {
  return rootView;
 }
 public static SpacedTextBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }
 public static SpacedTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // parent only supplies layout params here. With attachToParent true, it must be non-null for
  // addView.
  View root = inflater.inflate(ResourceIds2.spaced_text, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
 public static SpacedTextBinding bind(View rootView) {
  int id;
  missingId: {
   id = ViewIds.text_spacer;
   Space spacer = ViewBindings.findChildViewById(rootView, id);
   if (spacer == null) {
    break missingId;
   }
   id = ViewIds.spaced_label;
   TextView labelText = ViewBindings.findChildViewById(rootView, id);
   if (labelText == null) {
    break missingId;
   }
   // The cast to ConstraintLayout happens only after both lookups have succeeded.
   return new SpacedTextBinding((ConstraintLayout) rootView, spacer, labelText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
