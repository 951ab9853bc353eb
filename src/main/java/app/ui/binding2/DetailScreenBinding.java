/*
 * Holds typed references to the thirteen named views of a detail screen whose root is a
 * FrameLayout, so callers reach them as fields instead of looking each one up. The inflate
 * overloads create the layout and pass its root to bind. bind resolves every child by ID in a
 * fixed order, then either builds the binding or throws naming the first ID it could not find. The
 * binding only keeps references and adds no behavior to the views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;

public final class DetailScreenBinding implements ViewBinding {
 /**
  * Root of the inflated tree, returned by getRoot and typed as FrameLayout because bind casts the
  * root to that type.
  */
 private final FrameLayout rootView;
 public final ImageView headerImage;
 public final ImageView logoImage;
 public final ImageButton menuButton;
 public final LinearLayout bodyLayout;
 public final TextView titleText;
 public final TextView subtitleText;
 public final TextView captionText;
 public final NestedScrollView scrollView;
 public final OfficialTitleView titleBar;
 public final TextView priceText;
 public final ConstraintLayout contentLayout;
 public final TextView footerText;
 public final View separatorView;
 private DetailScreenBinding(FrameLayout rootView, ImageView headerImage, ImageView logoImage, ImageButton menuButton, LinearLayout bodyLayout, TextView titleText, TextView subtitleText, TextView captionText, NestedScrollView scrollView, OfficialTitleView titleBar, TextView priceText, ConstraintLayout contentLayout, TextView footerText, View separatorView) {
  this.rootView = rootView;
  this.headerImage = headerImage;
  this.logoImage = logoImage;
  this.menuButton = menuButton;
  this.bodyLayout = bodyLayout;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
  this.captionText = captionText;
  this.scrollView = scrollView;
  this.titleBar = titleBar;
  this.priceText = priceText;
  this.contentLayout = contentLayout;
  this.footerText = footerText;
  this.separatorView = separatorView;
 }
 public FrameLayout getRoot() {
  return rootView;
 }
 /**
  * Inflates with no parent and no attachment, so the root gets no layout params from a parent
  * until the caller adds it somewhere.
  */
 public static DetailScreenBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }
 public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // The parent is passed only so the inflater can build layout params for the root. attachToRoot
  // stays false and attaching is done by hand below, so the view returned is the layout's own root
  // and not the parent.
  View root = inflater.inflate(ResourceIds2.detail_screen, parent, false);
  // When attachToParent is true, parent must be non-null, since addView is called on it directly.
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
 /**
  * rootView must be the root of this layout: every child has to be found below it, and the root
  * itself must be a FrameLayout.
  */
 public static DetailScreenBinding bind(View rootView) {
  // id always holds the ID being looked up at that moment, so after a break it names the view that
  // was missing.
  int id;
  // Any failed lookup breaks out of this block and skips the constructor, so the code after the
  // block runs only on failure.
  missingId: {
   id = ViewIds.header_image;
   ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
   if (headerImage == null) {
    break missingId;
   }
   id = ViewIds.logo_image;
   ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
   if (logoImage == null) {
    break missingId;
   }
   id = ViewIds.menu_button;
   ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
   if (menuButton == null) {
    break missingId;
   }
   id = ViewIds.body_layout;
   LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
   if (bodyLayout == null) {
    break missingId;
   }
   id = ViewIds.detail_title;
   TextView titleText = ViewBindings.findChildViewById(rootView, id);
   if (titleText == null) {
    break missingId;
   }
   id = ViewIds.detail_subtitle;
   TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
   if (subtitleText == null) {
    break missingId;
   }
   id = ViewIds.caption_text;
   TextView captionText = ViewBindings.findChildViewById(rootView, id);
   if (captionText == null) {
    break missingId;
   }
   id = ViewIds.scroll_view;
   NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
   if (scrollView == null) {
    break missingId;
   }
   id = ViewIds.title_bar;
   OfficialTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
   if (titleBar == null) {
    break missingId;
   }
   id = ViewIds.price_text;
   TextView priceText = ViewBindings.findChildViewById(rootView, id);
   if (priceText == null) {
    break missingId;
   }
   id = ViewIds.content_layout;
   ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
   if (contentLayout == null) {
    break missingId;
   }
   id = ViewIds.detail_footer;
   TextView footerText = ViewBindings.findChildViewById(rootView, id);
   if (footerText == null) {
    break missingId;
   }
   id = ViewIds.separator;
   View separatorView = ViewBindings.findChildViewById(rootView, id);
   if (separatorView == null) {
    break missingId;
   }
   // The FrameLayout cast runs only after all thirteen lookups succeed, so a root of another type
   // fails with ClassCastException rather than with the missing-ID message.
   return new DetailScreenBinding((FrameLayout) rootView, headerImage, logoImage, menuButton, bodyLayout, titleText, subtitleText, captionText, scrollView, titleBar, priceText, contentLayout, footerText, separatorView);
  }
  // getResourceName turns the numeric ID into its package:type/entry name for the message. For
  // example, a layout that lacks only the price text reports the price_text entry.
  String missingId = rootView.getResources().getResourceName(id);
  // The failure is reported as a NullPointerException carrying that name, so callers see which
  // required view the layout lacks.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
