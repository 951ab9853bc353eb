/*
 * Binds a ConstraintLayout item that pairs an AXrLottieImageView with a caption TextView, and
 * hands both to callers as fields. inflate creates the item, adds it to parent only when asked,
 * and passes the root to bind. bind finds the animation view and then the caption, and throws with
 * the missing ID's resource name if either is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import com.aghajari.rlottie.AXrLottieImageView;

public final class LottieItemBinding implements ViewBinding {
 private final ConstraintLayout rootView;
 public final AXrLottieImageView animationView;
 public final TextView captionText;
 private LottieItemBinding(ConstraintLayout rootView, AXrLottieImageView animationView,
     TextView captionText) {
  this.rootView = rootView;
  this.animationView = animationView;
  this.captionText = captionText;
 }
 public ConstraintLayout getRoot() {
  return rootView;
 }
 public static LottieItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // attachToRoot is false, so the item's own root comes back. A true attachToParent requires a
  // non-null parent for addView.
  View root = inflater.inflate(ResourceIds2.lottie_item, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
 public static LottieItemBinding bind(View rootView) {
  int id;
  missingId: {
   id = ViewIds.animation_view;
   AXrLottieImageView animationView = ViewBindings.findChildViewById(rootView, id);
   if (animationView == null) {
    break missingId;
   }
   id = ViewIds.animation_caption;
   TextView captionText = ViewBindings.findChildViewById(rootView, id);
   if (captionText == null) {
    break missingId;
   }
   // The cast to ConstraintLayout runs last, after both lookups have succeeded.
   return new LottieItemBinding((ConstraintLayout) rootView, animationView, captionText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
