/*
 * Wraps the avatar layout, whose root is a FrameLayout, together with its one required AvatarView
 * child. inflate builds the view tree and passes its root to bind. bind looks up the child and
 * either returns a binding that holds both views or throws with the resource name of the missing
 * id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

import telvirix.hello.ui.base.customview.AvatarView;

public final class AvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  private AvatarBinding(@NonNull FrameLayout rootView, @NonNull AvatarView avatarView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching happens below,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(ResourceIds2.avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new AvatarBinding((FrameLayout) rootView, avatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
