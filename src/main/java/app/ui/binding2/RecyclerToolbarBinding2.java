/*
 * Binds a screen made of a RecyclerView and a toolbar under a ConstraintLayout root. Callers use
 * either the one-argument inflate, which passes no parent, or the three-argument one, which takes
 * layout parameters from parent and can add the root to it. Both end in bind, which resolves the
 * two children by ID.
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

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.ui.base.customview.TrueToolbarView;

public final class RecyclerToolbarBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TrueToolbarView toolbar;

  private RecyclerToolbarBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TrueToolbarView toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters based on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.recyclerToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerToolbarBinding2 bind(@NonNull View rootView) {
    int id;
    // The recycler is looked up first, then the toolbar. The first lookup that returns null ends
    // the block with id naming that view, so only one missing view is reported even if both are
    // absent.
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new RecyclerToolbarBinding2((ConstraintLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
