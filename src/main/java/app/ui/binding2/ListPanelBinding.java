/*
 * Binds a panel of a divider, a RecyclerView and a TextView under a ConstraintLayout root. inflate
 * builds and optionally attaches the tree, and bind fetches the three children by id, failing with
 * a NullPointerException that names the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView emptyText;

  private ListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerList, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(LayoutIds.listPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = app.di3.ViewIds.listDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = app.di3.ViewIds.listRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = app.di3.ViewIds.listEmptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups succeed, so a root of the wrong type
      // surfaces as a ClassCastException rather than a missing-id error.
      return new ListPanelBinding((ConstraintLayout) rootView, divider, recyclerList, emptyText);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
