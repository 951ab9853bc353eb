/*
 * Wraps the friends picker layout: a ConstraintLayout root holding an app bar, a compose view, a
 * coordinator, two tab views, two updatable recycler lists, a search button and search view,
 * header and icon images, text labels, a divider, a separator and a ViewPager2. Callers either
 * inflate ResourceIds2.friendsPicker, optionally attaching it to a parent, or bind an existing
 * root. Both paths end in bind, which resolves seventeen children by id in a fixed order and
 * throws on the first that is absent. The binding only holds references and sets no listeners or
 * content.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import telvirix.hello.ui.base.customview.SearchView;
import telvirix.hello.ui.base.customview.picker.FriendsPickerTabsView;
import telvirix.hello.ui.base.customview.picker.UpdatableRecyclerView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class FriendsPickerBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppBarLayout appBar;

  public final ComposeView composeView;

  /**
   * Not a separate child: bind fills it with the root view itself, so container and getRoot()
   * return the same ConstraintLayout.
   */
  public final ConstraintLayout container;

  public final CoordinatorLayout coordinator;

  public final FriendsPickerTabsView friendsTabs;

  /**
   * Same class as friendsTabs but found under ViewIds.secondaryTabs, so the two are separate
   * widgets.
   */
  public final FriendsPickerTabsView secondTabs;

  public final ImageView headerImage;

  public final LinearLayout listContainer;

  public final UpdatableRecyclerView pickerList;

  public final UpdatableRecyclerView secondPickerList;

  public final AppCompatImageButton searchButton;

  public final SearchView searchView;

  public final ImageView iconImage;

  public final TextView emptyText;

  public final View divider;

  /**
   * Filled from ViewIds.subtitleText, not from a title id.
   */
  public final TextView titleText;

  public final View separator;

  public final ViewPager2 pager;

  private FriendsPickerBinding(ConstraintLayout root, AppBarLayout appBar,
      ComposeView composeView, ConstraintLayout container, CoordinatorLayout coordinator,
      FriendsPickerTabsView friendsTabs, FriendsPickerTabsView secondTabs, ImageView headerImage,
      LinearLayout listContainer, UpdatableRecyclerView pickerList,
      UpdatableRecyclerView secondPickerList, AppCompatImageButton searchButton,
      SearchView searchView, ImageView iconImage, TextView emptyText, View divider,
      TextView titleText, View separator, ViewPager2 pager) {
    this.root = root;
    this.appBar = appBar;
    this.composeView = composeView;
    this.container = container;
    this.coordinator = coordinator;
    this.friendsTabs = friendsTabs;
    this.secondTabs = secondTabs;
    this.headerImage = headerImage;
    this.listContainer = listContainer;
    this.pickerList = pickerList;
    this.secondPickerList = secondPickerList;
    this.searchButton = searchButton;
    this.searchView = searchView;
    this.iconImage = iconImage;
    this.emptyText = emptyText;
    this.divider = divider;
    this.titleText = titleText;
    this.separator = separator;
    this.pager = pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflater has nothing to derive layout params from, so the root's
   * layout_ attributes are not applied until the caller adds it somewhere with its own params.
   */
  public static FriendsPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FriendsPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation so that inflate always returns the layout's own
    // root rather than the parent, which is what bind needs. An attachToParent of true with a null
    // parent fails at addView.
    View root = inflater.inflate(ResourceIds2.friendsPicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FriendsPickerBinding bind(View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup: a break skips the constructor
    // and falls through to the throw, with id still set to the view that was not found.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, and placed between lookups without changing id, so it
      // can never be the id reported. A root that is not a ConstraintLayout throws
      // ClassCastException here, before coordinator is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.coordinator;
      // findChildViewById searches the views below the root; if a view with this id exists but is
      // another class, the cast throws ClassCastException instead of taking the break path.
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = ViewIds.friendsTabs;
      FriendsPickerTabsView friendsTabs = (FriendsPickerTabsView) ViewBindings.findChildViewById(rootView, id);
      if (friendsTabs == null) {
        break missingId;
      }

      id = ViewIds.secondaryTabs;
      FriendsPickerTabsView secondTabs = (FriendsPickerTabsView) ViewBindings.findChildViewById(rootView, id);
      if (secondTabs == null) {
        break missingId;
      }

      id = ViewIds.headerImage;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ViewIds.listContainer;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ViewIds.pickerList;
      UpdatableRecyclerView pickerList = (UpdatableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pickerList == null) {
        break missingId;
      }

      id = ViewIds.secondaryPickerList;
      UpdatableRecyclerView secondPickerList = (UpdatableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondPickerList == null) {
        break missingId;
      }

      id = ViewIds.searchButton;
      AppCompatImageButton searchButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = ViewIds.searchView;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ViewIds.pickerIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds.pickerDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.pager;
      // This is the last lookup; reaching the constructor means all seventeen searches succeeded,
      // so no field of the result is null.
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FriendsPickerBinding((ConstraintLayout) rootView, appBar, composeView, container,
          coordinator, friendsTabs, secondTabs, headerImage, listContainer, pickerList,
          secondPickerList, searchButton, searchView, iconImage, emptyText, divider, titleText,
          separator, pager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; a
    // layout without the pager, for example, ends here with id equal to ViewIds.pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
