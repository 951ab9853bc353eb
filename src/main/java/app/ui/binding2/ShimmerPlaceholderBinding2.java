/*
 * Binds a shimmer placeholder layout whose root is the app's ShimmerLayout, holding two rounded
 * frames and a plain placeholder view. inflate builds and optionally attaches the tree, then calls
 * bind. bind resolves the three children in order and throws with the resource name of the first
 * one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

import telvirix.hello.core.ui.base.customview.RoundedFrameLayout;
import telvirix.hello.core.ui.base.customview.ShimmerLayout;

public final class ShimmerPlaceholderBinding2 implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final RoundedFrameLayout shimmerContainer;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final RoundedFrameLayout contentContainer;

  private ShimmerPlaceholderBinding2(@NonNull ShimmerLayout rootView,
      @NonNull RoundedFrameLayout shimmerContainer, @NonNull View placeholderView,
      @NonNull RoundedFrameLayout contentContainer) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.placeholderView = placeholderView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only sets layout params. With attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(ResourceIds2.shimmerPlaceholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = ViewIds.shimmerContainer;
      // Both frames must be the app's RoundedFrameLayout. A standard FrameLayout fails the generic
      // cast.
      RoundedFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = ViewIds.placeholderView;
      // Typed as plain View, so any view with the placeholderView id passes. FeedPostBinding2
      // requires an ImageView for the same constant.
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = ViewIds.contentContainer;
      RoundedFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The cast to ShimmerLayout runs only after all three lookups succeed, so a wrong root type
      // is reported after the missing-view checks.
      return new ShimmerPlaceholderBinding2((ShimmerLayout) rootView, shimmerContainer,
          placeholderView, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
