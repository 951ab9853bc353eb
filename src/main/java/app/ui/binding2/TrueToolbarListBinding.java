/*
 * Binds a ConstraintLayout screen made of a TrueToolbarView, back and menu buttons, an image, a
 * ComposeView, a content frame, a spacer and a RecyclerView. Both inflate overloads end in
 * inflating LayoutIds.trueToolbarList and calling bind. bind checks eight child IDs in a fixed
 * order and throws for the first one that is absent. The fields are final, so each binding stays
 * tied to the tree it was created from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.TrueToolbarView;
import res.LayoutIds;
import app.di3.ViewIds;

public final class TrueToolbarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TrueToolbarView toolbarView;

  /**
   * Private; bind calls it only after all eight children are found, so no argument is null.
   */
  private TrueToolbarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout contentFrame,
      @NonNull ComposeView composeView, @NonNull ImageView imageView,
      @NonNull RecyclerView listView, @NonNull ImageButton menuButton,
      @NonNull View spacerView, @NonNull TrueToolbarView toolbarView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.composeView = composeView;
    this.imageView = imageView;
    this.listView = listView;
    this.menuButton = menuButton;
    this.spacerView = spacerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrueToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrueToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(LayoutIds.trueToolbarList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrueToolbarListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent child. A missing
    // spacer, for example, stops bind before any other view is searched.
    missingId: {
      id = ViewIds.spacer;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // The imageView field is found through the avatarImage ID.
      id = ViewIds.avatarImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The search is scoped to this root, so only a RecyclerView inside this tree with the
      // recyclerView ID can match.
      id = ViewIds.recyclerView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ViewIds.toolbarView;
      // A view with this ID that is not a TrueToolbarView makes the assignment throw
      // ClassCastException rather than breaking out.
      TrueToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new TrueToolbarListBinding((ConstraintLayout) rootView, backButton, contentFrame,
          composeView, imageView, listView, menuButton, spacerView, toolbarView);
    }
    // Builds the exception text from the resource name of whichever ID failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
