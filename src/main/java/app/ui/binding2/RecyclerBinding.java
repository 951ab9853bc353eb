/*
 * Binds a ConstraintLayout root that holds a divider and a RecyclerView. inflate, either in a
 * parentless one-argument form or with an explicit parent, reads LayoutIds.recycler and calls
 * bind. bind looks up the divider first and the list second.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di3.ViewIds;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView listView;

  private RecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is returned without
    // being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    int id;
    // If the divider is absent, the RecyclerView is never searched and the message names the
    // listDivider ID.
    missingId: {
      id = ViewIds.listDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown after
      // both lookups succeed.
      return new RecyclerBinding((ConstraintLayout) rootView, dividerView, listView);
    }
    // Reached only through a break, with id holding the failing lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
