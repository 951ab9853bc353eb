/*
 * View binding for a feed item layout whose root is a ConstraintLayout: inflate creates the layout
 * and passes its root to bind, which finds seven required child views and stores them in public
 * fields. If any lookup fails, bind throws NullPointerException naming the missing id. A root that
 * is not a ConstraintLayout fails the cast with ClassCastException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.SmallTextButton;

public final class FeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final OfficialTitleView title;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SmallTextButton button;

  private FeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull Barrier barrier, @NonNull OfficialTitleView title, @NonNull TextView label,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull SmallTextButton button) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
    this.title = title;
    this.label = label;
    this.icon = icon;
    this.image = image;
    this.button = button;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root itself, while
    // parent still supplies its layout params; it is then added by hand only when asked.
    View root = inflater.inflate(ResourceIds2.feedItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id left at the lookup that found
    // nothing.
    missingId: {
      id = ViewIds.feedAvatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.feedBarrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.feedTitle;
      OfficialTitleView title = (OfficialTitleView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.feedLabel;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.feedIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.feedImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.feedButton;
      SmallTextButton button = (SmallTextButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast happens here, after the
      // lookups.
      return new FeedItemBinding((ConstraintLayout) rootView, avatar, barrier, title, label, icon,
          image, button);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
