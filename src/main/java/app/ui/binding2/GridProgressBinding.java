/*
 * Binds a title TextView, a GridLayout and a ProgressBar that a layout adds straight into a
 * caller's ViewGroup. inflate adds ResourceIds2.gridProgressLayout to the parent and then binds
 * the parent itself, so the binding's root is the parent, not a view created by the inflation.
 * bind resolves the three children in order and throws on the first absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class GridProgressBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ProgressBar progressBar;

  private GridProgressBinding(@NonNull View root, @NonNull TextView titleView,
      @NonNull GridLayout gridLayout, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.titleView = titleView;
    this.gridLayout = gridLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GridProgressBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = ViewIds.title;
      TextView titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.grid;
      GridLayout gridLayout = ViewBindings.findChildViewById(view, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = ViewIds.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is passed without a cast, so any view type that contains the three children can
      // be bound.
      return new GridProgressBinding(view, titleView, gridLayout, progressBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GridProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument form attaches the inflated views to it, so there is
    // no detached root to return.
    inflater.inflate(ResourceIds2.gridProgressLayout, parent);
    // Binding the parent means the lookups search everything under it, not only the views this
    // layout just added.
    return bind(parent);
  }
}
