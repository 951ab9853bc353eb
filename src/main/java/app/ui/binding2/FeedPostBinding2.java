/*
 * Binds a feed post layout to thirteen typed views. Most of them are looked up by id under the
 * ConstraintLayout root, but contentLayout is the root itself. inflate builds the tree, optionally
 * attaches it, and calls bind. bind resolves the views in order, stops at the first id that is
 * absent, and reports that id's resource name. Several fields are filled from ids whose names
 * differ from the field names, so the field-to-id mapping in bind is the one to check when the
 * layout changes.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

import telvirix.hello.ui.base.customview.UploadProgressView;
import telvirix.hello.ui.base.customview.reaction.PostReactionPanelView;
import telvirix.hello.ui.feed.CustomEllipsizeTextView;

/**
 * Fields are final and set only through bind. contentLayout and the private root refer to the same
 * object.
 */
public final class FeedPostBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomEllipsizeTextView bodyText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final PostReactionPanelView reactionPanel;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final UploadProgressView uploadProgress;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView commentCountText;

  private FeedPostBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomEllipsizeTextView bodyText,
      @NonNull View dividerView, @NonNull ConstraintLayout footerLayout,
      @NonNull PostReactionPanelView reactionPanel, @NonNull ImageView shareIcon,
      @NonNull ImageView commentIcon, @NonNull UploadProgressView uploadProgress,
      @NonNull TextView likeCountText, @NonNull TextView commentCountText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.reactionPanel = reactionPanel;
    this.shareIcon = shareIcon;
    this.commentIcon = commentIcon;
    this.uploadProgress = uploadProgress;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only gives the root its layout params. A null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(ResourceIds2.feedPost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups use the ViewIds constants with the post prefix, so this binding does not depend on
      // the unprefixed titleText and avatarImage ids that other bindings use.
      id = ViewIds.postTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.postAvatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // badgeImage comes from the id constant named placeholderView and must be an ImageView in
      // this layout. The same constant is bound as a plain View in ShimmerPlaceholderBinding2.
      id = ViewIds.placeholderView;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // contentLayout is not looked up. It is the root cast directly, and this cast happens before
      // the remaining lookups, so a root of another type throws ClassCastException before any
      // later missing id is reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.postBodyText;
      CustomEllipsizeTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ViewIds.postDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.roundedContainer;
      // footerLayout comes from the roundedContainer id and is typed ConstraintLayout. Any
      // ConstraintLayout subclass placed under that id passes.
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.reactionPanel;
      // PostReactionPanelView is the app's own view. A view of another type with this id fails the
      // generic cast rather than the null check.
      PostReactionPanelView reactionPanel = ViewBindings.findChildViewById(rootView, id);
      if (reactionPanel == null) {
        break missingId;
      }

      id = ViewIds.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = ViewIds.commentIcon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = ViewIds.uploadProgress;
      UploadProgressView uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = ViewIds.likeCountText;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = ViewIds.commentCountText;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView. It is the same object already passed
      // as contentLayout, so getRoot() == contentLayout.
      return new FeedPostBinding2((ConstraintLayout) rootView, titleText, avatarImage, badgeImage,
          contentLayout, bodyText, dividerView, footerLayout, reactionPanel, shareIcon, commentIcon,
          uploadProgress, likeCountText, commentCountText);
    }
    // The message carries the resource name of the first missing id in lookup order, for example
    // postTitleText's entry if the title is absent, even when later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
