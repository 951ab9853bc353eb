/*
 * Binds a list screen layout, a ConstraintLayout root holding a progress bar, a RecyclerView
 * inside a rounded container, an empty-state text and a toolbar. inflate builds the tree,
 * optionally attaches it, and calls bind. bind finds each child in order and throws with the
 * resource name of the first id that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

import telvirix.hello.core.ui.base.customview.RoundedFrameLayout;
import telvirix.hello.ui.base.customview.TrueToolbarView;

public final class ListToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RoundedFrameLayout listContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TrueToolbarView toolbar;

  private ListToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView listView, @NonNull RoundedFrameLayout listContainer,
      @NonNull TextView emptyText, @NonNull TrueToolbarView toolbar) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.listView = listView;
    this.listContainer = listContainer;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A null parent works only with attachToParent false,
    // because addView is called on it.
    View root = inflater.inflate(ResourceIds2.listToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // loadingBar is found through the id constant named progressBar. ProgressFrameBinding uses
      // the same constant for its own field.
      id = ViewIds.progressBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The RecyclerView is found through the itemList id, while CommentComposerBinding uses
      // listView for its RecyclerView. The two layouts do not share this child id.
      id = ViewIds.itemList;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.listContainer;
      // RoundedFrameLayout is an app type, so a standard FrameLayout under this id fails the
      // generic cast with ClassCastException.
      RoundedFrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so a wrong
      // root type surfaces after the missing-view checks.
      return new ListToolbarBinding((ConstraintLayout) rootView, loadingBar, listView,
          listContainer, emptyText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
