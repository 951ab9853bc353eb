/*
 * Binds a list screen rooted in a LinearLayout and exposes its toolbar, RecyclerView, spacer,
 * divider, icon and several text views as fields. inflate builds the layout without attaching it,
 * adds the root to parent on request, and passes the root to bind. bind looks up nine children in
 * order and throws naming the first missing ID; it casts the root to LinearLayout only once all
 * nine are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.ui.base.customview.TrueToolbarView;

public final class ListScreenBinding implements ViewBinding {
 private final LinearLayout rootView;
 public final Space spacer;
 public final RecyclerView recyclerView;
 public final TextView headerText;
 public final TextView detailText;
 public final TextView summaryText;
 public final View dividerView;
 public final ImageView iconImage;
 public final TextView labelText;
 public final TrueToolbarView toolbar;
 private ListScreenBinding(LinearLayout rootView, Space spacer, RecyclerView recyclerView,
     TextView headerText, TextView detailText, TextView summaryText, View dividerView,
     ImageView iconImage, TextView labelText, TrueToolbarView toolbar) {
  this.rootView = rootView;
  this.spacer = spacer;
  this.recyclerView = recyclerView;
  this.headerText = headerText;
  this.detailText = detailText;
  this.summaryText = summaryText;
  this.dividerView = dividerView;
  this.iconImage = iconImage;
  this.labelText = labelText;
  this.toolbar = toolbar;
 }
 public LinearLayout getRoot() {
  return rootView;
 }
 public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // parent is used only for layout params here. Attaching is a separate step, so the same root is
  // returned whether or not it gets added.
  View root = inflater.inflate(ResourceIds2.list_screen, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
 /**
  * When several children are absent, the lookup order decides which ID the exception reports: the
  * spacer is checked first and the toolbar last.
  */
 public static ListScreenBinding bind(View rootView) {
  int id;
  missingId: {
   id = ViewIds.spacer;
   Space spacer = ViewBindings.findChildViewById(rootView, id);
   if (spacer == null) {
    break missingId;
   }
   id = ViewIds.recycler_view;
   RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
   if (recyclerView == null) {
    break missingId;
   }
   // headerText is resolved from the label_text ID, the same ID IconTextBinding reads its label
   // from, so any change to that ID affects both bindings.
   id = ViewIds.label_text;
   TextView headerText = ViewBindings.findChildViewById(rootView, id);
   if (headerText == null) {
    break missingId;
   }
   id = ViewIds.detail_text;
   TextView detailText = ViewBindings.findChildViewById(rootView, id);
   if (detailText == null) {
    break missingId;
   }
   id = ViewIds.summary_text;
   TextView summaryText = ViewBindings.findChildViewById(rootView, id);
   if (summaryText == null) {
    break missingId;
   }
   id = ViewIds.list_divider;
   View dividerView = ViewBindings.findChildViewById(rootView, id);
   if (dividerView == null) {
    break missingId;
   }
   id = ViewIds.list_icon;
   ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
   if (iconImage == null) {
    break missingId;
   }
   id = ViewIds.list_label;
   TextView labelText = ViewBindings.findChildViewById(rootView, id);
   if (labelText == null) {
    break missingId;
   }
   id = ViewIds.toolbar;
   TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
   if (toolbar == null) {
    break missingId;
   }
   // The LinearLayout cast happens after every lookup, so a root of another type throws
   // ClassCastException instead of the missing-ID message.
   return new ListScreenBinding((LinearLayout) rootView, spacer, recyclerView, headerText, detailText, summaryText, dividerView, iconImage, labelText, toolbar);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
