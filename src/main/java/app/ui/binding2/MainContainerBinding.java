/*
 * Binds a CoordinatorLayout container that holds a content FrameLayout, a FragmentContainerView
 * and a TooltipView, so callers can reach each one as a field. The no-parent inflate delegates to
 * the three-argument one, which inflates without attaching, adds the root to parent if asked, and
 * calls bind. bind looks up the three children in order, then either builds the binding or throws
 * with the first missing ID's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.ui.tooltips.TooltipView;

public final class MainContainerBinding implements ViewBinding {
 private final CoordinatorLayout rootView;
 public final FrameLayout contentFrame;
 public final FragmentContainerView fragmentContainer;
 public final TooltipView tooltipView;
 private MainContainerBinding(CoordinatorLayout rootView, FrameLayout contentFrame, FragmentContainerView fragmentContainer, TooltipView tooltipView) {
  this.rootView = rootView;
  this.contentFrame = contentFrame;
  this.fragmentContainer = fragmentContainer;
  this.tooltipView = tooltipView;
 }
 public CoordinatorLayout getRoot() {
  return rootView;
 }
 /**
  * With a null parent and attachToParent false, no layout params are inherited and addView is
  * never reached.
  */
 public static MainContainerBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }
 public static MainContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  View root = inflater.inflate(ResourceIds2.main_container, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
 public static MainContainerBinding bind(View rootView) {
  int id;
  missingId: {
   id = ViewIds.content_frame;
   FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
   if (contentFrame == null) {
    break missingId;
   }
   id = ViewIds.fragment_container;
   FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
   if (fragmentContainer == null) {
    break missingId;
   }
   id = ViewIds.tooltip_view;
   TooltipView tooltipView = ViewBindings.findChildViewById(rootView, id);
   if (tooltipView == null) {
    break missingId;
   }
   // The root is cast to CoordinatorLayout only after all three children are found, so a wrong
   // root type surfaces as ClassCastException.
   return new MainContainerBinding((CoordinatorLayout) rootView, contentFrame, fragmentContainer, tooltipView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
