/*
 * Binds a screen of a toolbar, a RecyclerView, a ProgressBar, a Button and a LinearLayout under a
 * ConstraintLayout root. inflate creates and optionally attaches the tree, and bind finds the five
 * children by id in order. The first absent one aborts with a NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.TrueToolbarView;

import res.LayoutIds;

public final class ToolbarListBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  /**
   * Unlike the contentLayout fields of the other bindings, this one is a LinearLayout child found
   * by id, not the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TrueToolbarView toolbar;

  private ToolbarListBinding3(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerList, @NonNull TrueToolbarView toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToParent true with a null parent throws at
    // addView below.
    View root = inflater.inflate(LayoutIds.toolbarList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = app.di3.ViewIds.toolbarSubmitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = app.di3.ViewIds.toolbarContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = app.di3.ViewIds.toolbarProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Uses the same listRecyclerList id as ListPanelBinding, so both layouts must declare their
      // RecyclerView under that one id.
      id = app.di3.ViewIds.listRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // A view under this id that is not a TrueToolbarView throws ClassCastException at this
      // assignment instead of the missing-id error.
      id = app.di3.ViewIds.toolbarView;
      TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new ToolbarListBinding3((ConstraintLayout) rootView, submitButton, contentLayout,
          progressBar, recyclerList, toolbar);
    }
    // For example, if only the toolbar is missing, id still holds toolbarView and the message
    // names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
