/*
 * Binds a profile row: an AvatarView, name and role text views, an action Button and a footer text
 * under a LinearLayout root. Both inflate methods build ResourceIds2.profileRowLayout and pass the
 * root to bind. bind finds the five children in order and throws on the first absent ID, so a
 * returned instance has every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.AvatarView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ProfileRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Filled from ViewIds.title, so the layout must give that ID to a TextView.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerText;

  private ProfileRowBinding(@NonNull LinearLayout root, @NonNull AvatarView avatarView,
      @NonNull TextView nameText, @NonNull TextView roleText, @NonNull Button actionButton,
      @NonNull TextView footerText) {
    this.root = root;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.roleText = roleText;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached, for example for a caller that adds it
    // to a container later.
    return ProfileRowBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row's LinearLayout as the returned view; a parent, if given, only supplies
    // layout params unless attaching below.
    View root = inflater.inflate(ResourceIds2.profileRowLayout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return ProfileRowBinding.bind(root);
  }

  @NonNull
  public static ProfileRowBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id is updated before each lookup, so the message after the block names the first of the
      // five IDs that was not found.
      id = ViewIds.avatar;
      AvatarView avatarView = ViewBindings.findChildViewById(view, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView nameText = ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.role;
      TextView roleText = ViewBindings.findChildViewById(view, id);
      if (roleText == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(view, id);
      if (actionButton == null) {
        break missingId;
      }

      // The footer comes from ViewIds.rowFooter, a different ID from the footer used by the
      // onboarding binding.
      id = ViewIds.rowFooter;
      TextView footerText = ViewBindings.findChildViewById(view, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new ProfileRowBinding((LinearLayout) view, avatarView, nameText, roleText,
          actionButton, footerText);
    }
    // Runs only after a break; the resource name shows the XML ID instead of a number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
