/*
 * Binds a CoordinatorLayout screen that holds a NonSwipeableViewPager, a FragmentContainerView, a
 * TooltipView and a separator view. inflate creates the layout, adds it to parent on request, and
 * passes the root to bind. bind finds the four children in order, then either builds the binding
 * or throws with the missing ID's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.ui.layout.NonSwipeableViewPager;
import telvirix.hello.ui.tooltips.TooltipView;

public final class PagerScreenBinding implements ViewBinding {
 private final CoordinatorLayout rootView;
 /**
  * Same object as rootView, because bind fills it by casting the root rather than by looking up a
  * child.
  */
 public final CoordinatorLayout coordinatorLayout;
 public final NonSwipeableViewPager pager;
 public final FragmentContainerView fragmentContainer;
 public final TooltipView tooltipView;
 public final View separatorView;
 private PagerScreenBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout,
     NonSwipeableViewPager pager, FragmentContainerView fragmentContainer, TooltipView tooltipView,
     View separatorView) {
  this.rootView = rootView;
  this.coordinatorLayout = coordinatorLayout;
  this.pager = pager;
  this.fragmentContainer = fragmentContainer;
  this.tooltipView = tooltipView;
  this.separatorView = separatorView;
 }
 public CoordinatorLayout getRoot() {
  return rootView;
 }
 public static PagerScreenBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }
 public static PagerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  View root = inflater.inflate(ResourceIds2.pager_screen, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
 public static PagerScreenBinding bind(View rootView) {
  int id;
  missingId: {
   // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
   // ClassCastException even when children are missing.
   CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
   id = ViewIds.pager;
   NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
   if (pager == null) {
    break missingId;
   }
   // fragment_container and tooltip_view are the same IDs MainContainerBinding looks up, so both
   // layouts depend on them.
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
   id = ViewIds.pager_separator;
   View separatorView = ViewBindings.findChildViewById(rootView, id);
   if (separatorView == null) {
    break missingId;
   }
   // The root is cast a second time here for the rootView argument, so both arguments end up as
   // the same object.
   return new PagerScreenBinding((CoordinatorLayout) rootView, coordinatorLayout, pager, fragmentContainer, tooltipView, separatorView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
