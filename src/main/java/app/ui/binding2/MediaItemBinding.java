/*
 * Binds a ConstraintLayout media item and exposes each of its views as a field: avatar, thumbnail,
 * icon and badge images, title, subtitle, body and footer text, and a divider. inflate creates the
 * item, attaches it if asked, and passes the root to bind. bind resolves the children in order and
 * throws naming the first ID it cannot find.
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

public final class MediaItemBinding implements ViewBinding {
 private final ConstraintLayout rootView;
 public final ImageView avatarImage;
 public final TextView titleText;
 public final TextView subtitleText;
 public final ImageView thumbImage;
 public final ImageView iconImage;
 public final TextView bodyText;
 public final View dividerView;
 public final ImageView badgeImage;
 /**
  * Refers to the same view as the root, because bind takes it from the root by a cast rather than
  * by an ID lookup.
  */
 public final ConstraintLayout contentLayout;
 public final TextView footerText;
 private MediaItemBinding(ConstraintLayout rootView, ImageView avatarImage, TextView titleText, TextView subtitleText, ImageView thumbImage, ImageView iconImage, TextView bodyText, View dividerView, ImageView badgeImage, ConstraintLayout contentLayout, TextView footerText) {
  this.rootView = rootView;
  this.avatarImage = avatarImage;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
  this.thumbImage = thumbImage;
  this.iconImage = iconImage;
  this.bodyText = bodyText;
  this.dividerView = dividerView;
  this.badgeImage = badgeImage;
  this.contentLayout = contentLayout;
  this.footerText = footerText;
 }
 public ConstraintLayout getRoot() {
  return rootView;
 }
 public static MediaItemBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }
 public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(ResourceIds2.media_item, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
 public static MediaItemBinding bind(View rootView) {
  int id;
  missingId: {
   // avatarImage is looked up by the logo_image ID, which DetailScreenBinding also uses for its
   // logoImage, so renaming that ID affects both.
   id = ViewIds.logo_image;
   ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
   if (avatarImage == null) {
    break missingId;
   }
   id = ViewIds.title_text;
   TextView titleText = ViewBindings.findChildViewById(rootView, id);
   if (titleText == null) {
    break missingId;
   }
   id = ViewIds.subtitle_text;
   TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
   if (subtitleText == null) {
    break missingId;
   }
   // thumb_image is also the ID that SearchListBinding reads its logoImage from.
   id = ViewIds.thumb_image;
   ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
   if (thumbImage == null) {
    break missingId;
   }
   id = ViewIds.icon_image;
   ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
   if (iconImage == null) {
    break missingId;
   }
   id = ViewIds.body_text;
   TextView bodyText = ViewBindings.findChildViewById(rootView, id);
   if (bodyText == null) {
    break missingId;
   }
   id = ViewIds.divider;
   View dividerView = ViewBindings.findChildViewById(rootView, id);
   if (dividerView == null) {
    break missingId;
   }
   id = ViewIds.badge_image;
   ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
   if (badgeImage == null) {
    break missingId;
   }
   // contentLayout is the root cast to ConstraintLayout, taken before the footer lookup. A root of
   // another type therefore throws ClassCastException here, even when footer_text is missing.
   ConstraintLayout contentLayout = (ConstraintLayout) rootView;
   id = ViewIds.footer_text;
   TextView footerText = ViewBindings.findChildViewById(rootView, id);
   if (footerText == null) {
    break missingId;
   }
   // contentLayout and the rootView argument are the same object, cast twice.
   return new MediaItemBinding((ConstraintLayout) rootView, avatarImage, titleText, subtitleText, thumbImage, iconImage, bodyText, dividerView, badgeImage, contentLayout, footerText);
  }
  // id still holds the last ID tried. For example, it is footer_text if everything up to the badge
  // was found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
