/*
 * Binds the header of a thread screen: back, menu and more ImageButtons, two dividers, an avatar
 * ImageView, a ThreadMembersAvatarsView, a join Button, title and subtitle text, a ComposeView and
 * an empty view. inflate adds ResourceIds2.threadHeaderLayout straight into the caller's parent
 * and then binds that parent, so the binding's root is the parent. bind resolves 13 children in a
 * fixed order and throws naming the first absent ID, so a returned instance has every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.feed.newfeed.common.ThreadMembersAvatarsView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ThreadHeaderBinding implements ViewBinding {
  /**
   * A plain View because it is whatever view bind received; after inflate it is the caller's
   * parent.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ThreadMembersAvatarsView membersAvatars;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView titleText;

  /**
   * Host for Compose content inside this view layout; the binding only keeps the reference and
   * sets no content.
   */
  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton moreButton;

  private ThreadHeaderBinding(@NonNull View root, @NonNull ImageButton backButton,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull ImageButton menuButton,
      @NonNull ImageView avatarImage, @NonNull ThreadMembersAvatarsView membersAvatars,
      @NonNull Button joinButton, @NonNull View headerView, @NonNull TextView titleText,
      @NonNull ComposeView composeContainer, @NonNull View emptyView, @NonNull TextView subtitleText,
      @NonNull ImageButton moreButton) {
    this.root = root;
    this.backButton = backButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.menuButton = menuButton;
    this.avatarImage = avatarImage;
    this.membersAvatars = membersAvatars;
    this.joinButton = joinButton;
    this.headerView = headerView;
    this.titleText = titleText;
    this.composeContainer = composeContainer;
    this.emptyView = emptyView;
    this.subtitleText = subtitleText;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ThreadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to it, so no separate
    // root is created to bind.
    inflater.inflate(ResourceIds2.threadHeaderLayout, parent);
    // Binding the parent means the lookups search all of its descendants, including views that
    // were already there before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static ThreadHeaderBinding bind(@NonNull View view) {
    // Set before each lookup, so a break leaves it holding the ID of the view that was not found.
    int id;
    missingId: {
      id = ViewIds.threadBackButton;
      // findChildViewById returns null when no descendant has the ID; a view of another class
      // makes the inferred cast throw ClassCastException instead of breaking out.
      ImageButton backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.topDivider;
      View topDivider = ViewBindings.findChildViewById(view, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(view, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(view, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(view, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.membersAvatars;
      ThreadMembersAvatarsView membersAvatars = ViewBindings.findChildViewById(view, id);
      if (membersAvatars == null) {
        break missingId;
      }

      id = ViewIds.joinButton;
      Button joinButton = ViewBindings.findChildViewById(view, id);
      if (joinButton == null) {
        break missingId;
      }

      // The header, title and subtitle use thread-specific IDs, so their lookups do not collide
      // with the generic header and title IDs used by the other bindings.
      id = ViewIds.threadHeader;
      View headerView = ViewBindings.findChildViewById(view, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.threadTitle;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.composeContainer;
      ComposeView composeContainer = ViewBindings.findChildViewById(view, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      View emptyView = ViewBindings.findChildViewById(view, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.threadSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(view, id);
      if (moreButton == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded; the view is passed uncast as the root, so any
      // container type is accepted.
      return new ThreadHeaderBinding(view, backButton, topDivider, bottomDivider, menuButton, avatarImage, membersAvatars, joinButton, headerView, titleText, composeContainer, emptyView, subtitleText, moreButton);
    }
    // getResourceName gives the package:type/entry form of the ID, and only the first missing view
    // in the lookup order is reported.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
