/*
 * Binds a ConstraintLayout search list screen with a back button, SearchView, tip view, results
 * RecyclerView, two images and a text view. inflate creates the layout without attaching it, adds
 * it to parent when asked, and passes the root to bind. bind resolves seven children in order and
 * throws naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.ui.base.customview.SearchView;
import telvirix.hello.ui.base.customview.SimpleTipView;

public final class SearchListBinding implements ViewBinding {
 private final ConstraintLayout rootView;
 public final ImageView logoImage;
 public final SimpleTipView tipView;
 public final AppCompatImageButton backButton;
 public final RecyclerView recyclerView;
 public final SearchView searchView;
 public final ImageView actionImage;
 public final TextView emptyText;
 private SearchListBinding(ConstraintLayout rootView, ImageView logoImage, SimpleTipView tipView,
     AppCompatImageButton backButton, RecyclerView recyclerView, SearchView searchView,
     ImageView actionImage, TextView emptyText) {
  this.rootView = rootView;
  this.logoImage = logoImage;
  this.tipView = tipView;
  this.backButton = backButton;
  this.recyclerView = recyclerView;
  this.searchView = searchView;
  this.actionImage = actionImage;
  this.emptyText = emptyText;
 }
 public ConstraintLayout getRoot() {
  return rootView;
 }
 public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // attachToRoot is false, so the screen's own root is returned. attachToParent true needs a
  // non-null parent for addView.
  View root = inflater.inflate(ResourceIds2.search_list, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
 public static SearchListBinding bind(View rootView) {
  int id;
  missingId: {
   // logoImage is resolved through the thumb_image ID, the same ID MediaItemBinding uses for its
   // thumbImage, so that ID must exist in this layout too.
   id = ViewIds.thumb_image;
   ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
   if (logoImage == null) {
    break missingId;
   }
   id = ViewIds.tip_view;
   SimpleTipView tipView = ViewBindings.findChildViewById(rootView, id);
   if (tipView == null) {
    break missingId;
   }
   id = ViewIds.back_button;
   AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
   if (backButton == null) {
    break missingId;
   }
   // The list is looked up under results_list, not the recycler_view ID that ListScreenBinding
   // uses.
   id = ViewIds.results_list;
   RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
   if (recyclerView == null) {
    break missingId;
   }
   id = ViewIds.search_view;
   SearchView searchView = ViewBindings.findChildViewById(rootView, id);
   if (searchView == null) {
    break missingId;
   }
   id = ViewIds.action_image;
   ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
   if (actionImage == null) {
    break missingId;
   }
   id = ViewIds.empty_text;
   TextView emptyText = ViewBindings.findChildViewById(rootView, id);
   if (emptyText == null) {
    break missingId;
   }
   // The ConstraintLayout cast comes after all seven lookups, so a missing child is reported
   // before a wrong root type would be.
   return new SearchListBinding((ConstraintLayout) rootView, logoImage, tipView, backButton, recyclerView, searchView, actionImage, emptyText);
  }
  // For example, a layout lacking only the search view yields a message with the search_view entry
  // name, since the lookups stop at the first gap.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
