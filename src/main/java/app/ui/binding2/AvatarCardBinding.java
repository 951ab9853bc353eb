/*
 * Binds a card layout that has an AvatarView, a badge FrameLayout and two text views under a
 * ConstraintLayout root. inflate builds ResourceIds2.avatarCardLayout and passes the result to
 * bind. bind resolves the four children in order and throws on the first absent ID, so a returned
 * instance always has every field set. Only the three-argument inflate exists here, so callers
 * always decide the parent and whether to attach.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.AvatarView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class AvatarCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  private AvatarCardBinding(@NonNull ConstraintLayout root, @NonNull AvatarView avatarView,
      @NonNull FrameLayout badgeContainer, @NonNull TextView nameText,
      @NonNull TextView statusText) {
    this.root = root;
    this.avatarView = avatarView;
    this.badgeContainer = badgeContainer;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view; the parent, if any, is used only to
    // build layout params until it is attached below.
    View root = inflater.inflate(ResourceIds2.avatarCardLayout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return AvatarCardBinding.bind(root);
  }

  @NonNull
  public static AvatarCardBinding bind(@NonNull View view) {
    int id;
    // id is updated before each lookup, so leaving this block by break always reports the lookup
    // that just failed; with two IDs missing, only the earlier one in this order is named.
    missingId: {
      id = ViewIds.avatar;
      AvatarView avatarView = ViewBindings.findChildViewById(view, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(view, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = ViewIds.name;
      TextView nameText = ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.status;
      TextView statusText = ViewBindings.findChildViewById(view, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new AvatarCardBinding((ConstraintLayout) view, avatarView, badgeContainer, nameText,
          statusText);
    }
    // Runs only after a break, when a required child was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
