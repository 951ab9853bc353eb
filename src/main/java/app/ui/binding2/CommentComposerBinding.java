/*
 * Binds the comment composer layout, a ConstraintLayout root with twenty-nine required children,
 * to typed public fields. inflate creates the tree without attaching it, optionally adds it to the
 * parent, and then calls bind. bind resolves each child by id in a fixed order. It stops at the
 * first child that is absent and reports that child's resource name. Only a complete set of views
 * reaches the private constructor, so every field of a built instance refers to a view inside the
 * returned root. The binding keeps no other state, so binding the same root twice gives two
 * instances that share the same views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.core.ui.base.customview.mention.SafeMentionEditText;
import telvirix.hello.ui.RoundedConstraintLayout;
import telvirix.hello.ui.base.customview.SmallTextButton;
import telvirix.hello.ui.feed.CustomEllipsizeTextView;

/**
 * A built instance proves that every lookup in bind succeeded. The fields are final and public, so
 * callers use the views directly. Only the root stays private, behind getRoot.
 */
public final class CommentComposerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmallTextButton actionButton;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final SafeMentionEditText mentionInput;

  @NonNull
  public final SmallTextButton secondaryButton;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RoundedConstraintLayout roundedContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final OfficialTitleView officialTitle;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final Space endSpacer;

  @NonNull
  public final CustomEllipsizeTextView bodyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView handleText;

  @NonNull
  public final SmallTextButton footerButton;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind. Many neighbouring parameters share a type (ImageView, TextView, SmallTextButton,
   * Space), so swapped arguments would still compile but would bind the wrong views.
   */
  private CommentComposerBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull Space spacer, @NonNull ImageView avatarImage, @NonNull ConstraintLayout contentLayout,
      @NonNull SmallTextButton actionButton, @NonNull ImageView thumbnailImage,
      @NonNull SafeMentionEditText mentionInput, @NonNull SmallTextButton secondaryButton,
      @NonNull FrameLayout progressContainer, @NonNull TextView titleText,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull TextView subtitleText,
      @NonNull TextView captionText, @NonNull View overlayView,
      @NonNull RoundedConstraintLayout roundedContainer, @NonNull RecyclerView listView,
      @NonNull ImageView imageTop, @NonNull ImageView imageBottom, @NonNull Button retryButton,
      @NonNull OfficialTitleView officialTitle, @NonNull ImageView badgeImage,
      @NonNull Space endSpacer, @NonNull CustomEllipsizeTextView bodyText,
      @NonNull TextView timeText, @NonNull View separatorView, @NonNull TextView nameText,
      @NonNull TextView handleText, @NonNull SmallTextButton footerButton) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.spacer = spacer;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.thumbnailImage = thumbnailImage;
    this.mentionInput = mentionInput;
    this.secondaryButton = secondaryButton;
    this.progressContainer = progressContainer;
    this.titleText = titleText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.overlayView = overlayView;
    this.roundedContainer = roundedContainer;
    this.listView = listView;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.retryButton = retryButton;
    this.officialTitle = officialTitle;
    this.badgeImage = badgeImage;
    this.endSpacer = endSpacer;
    this.bodyText = bodyText;
    this.timeText = timeText;
    this.separatorView = separatorView;
    this.nameText = nameText;
    this.handleText = handleText;
    this.footerButton = footerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the view it was given, so it is the
    // view to add to a parent or to hand to an adapter.
    return rootView;
  }

  @NonNull
  public static CommentComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only to create the root's layout params from the parent's
    // type. Attaching is a separate step, and a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(ResourceIds2.commentComposer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing the exception is
    // thrown with the root already inside the parent.
    return bind(root);
  }

  /**
   * Works on any root, whether it came from inflate or from a caller that inflated the layout
   * itself. The root is not checked or cast until every child has been found.
   */
  @NonNull
  public static CommentComposerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing child in this order, and later children are never checked. For example, with spacer
    // and footerButton both absent, only the spacer's name is reported.
    missingId: {
      id = ViewIds.dividerView;
      // The local is typed View, so any view type with this id is accepted. The typed locals that
      // follow are stricter.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      // findChildViewById is generic, so the assignment to Space inserts a cast. A view with this
      // id but of another type throws ClassCastException rather than taking the missing-view path.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      SmallTextButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.mentionInput;
      // The edit field comes from the app's own SafeMentionEditText type. A plain EditText with
      // this id would fail the cast described above.
      SafeMentionEditText mentionInput = ViewBindings.findChildViewById(rootView, id);
      if (mentionInput == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      SmallTextButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = ViewIds.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = ViewIds.roundedContainer;
      // The layout must use the app's RoundedConstraintLayout for this id. A standard
      // ConstraintLayout would not satisfy the cast.
      RoundedConstraintLayout roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = ViewIds.listView;
      // A RecyclerView subclass satisfies the cast, because the declared type only sets a lower
      // bound.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = ViewIds.imageBottom;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = ViewIds.retryButton;
      // A Button subclass with this id is accepted. A plain TextView would be rejected.
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.officialTitle;
      OfficialTitleView officialTitle = ViewBindings.findChildViewById(rootView, id);
      if (officialTitle == null) {
        break missingId;
      }

      id = ViewIds.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIds.endSpacer;
      Space endSpacer = ViewBindings.findChildViewById(rootView, id);
      if (endSpacer == null) {
        break missingId;
      }

      id = ViewIds.bodyText;
      CustomEllipsizeTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ViewIds.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.handleText;
      TextView handleText = ViewBindings.findChildViewById(rootView, id);
      if (handleText == null) {
        break missingId;
      }

      id = ViewIds.footerButton;
      SmallTextButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root comes last. A root of another type throws
      // ClassCastException only after all twenty-nine lookups have passed.
      return new CommentComposerBinding((ConstraintLayout) rootView, dividerView, spacer,
          avatarImage, contentLayout, actionButton, thumbnailImage, mentionInput, secondaryButton,
          progressContainer, titleText, iconLeft, iconRight, subtitleText, captionText, overlayView,
          roundedContainer, listView, imageTop, imageBottom, retryButton, officialTitle, badgeImage,
          endSpacer, bodyText, timeText, separatorView, nameText, handleText, footerButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a number. An id with no resource entry would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException leaves both bind and inflate, because inflate does not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
