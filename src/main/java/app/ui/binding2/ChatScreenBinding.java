/*
 * Binds the chat screen layout. inflate builds the view tree from the layout resource and can
 * attach it to a parent. bind then looks up each required child by id and passes the results to
 * the private constructor, which stores them in public final fields. Lookups run in a fixed order
 * and stop at the first absent view, throwing a NullPointerException that names its id, so a
 * returned binding holds a non-null reference in every field. The root also serves as
 * contentLayout, and two accessors return recyclerList and textHint under other names.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.RoundedFrameLayout;
import telvirix.hello.core.ui.base.customview.mention.SafeMentionEditText;
import telvirix.hello.ui.base.customview.SmallTextButton;

import res.LayoutIds;

public final class ChatScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one, or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * The same object as rootView. bind casts the root instead of looking up a child, so this field
   * has no id of its own and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RoundedFrameLayout roundedContainer;

  @NonNull
  public final SmallTextButton primaryButton;

  @NonNull
  public final SmallTextButton secondaryButton;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView subtitleText;

  /**
   * Guidelines only position other views, yet bind still requires one under this id or it fails.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textHint;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  /**
   * Looked up like any other view; bind sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SafeMentionEditText mentionInput;

  /**
   * A ConstraintLayout helper that refers to other views rather than containing them; it is still
   * looked up like the rest and must exist in the layout.
   */
  @NonNull
  public final Group itemGroup;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final FrameLayout extraFrame;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView extraImageOne;

  @NonNull
  public final ImageView extraImageTwo;

  @NonNull
  public final TextView extraTextTwo;

  @NonNull
  public final SmallTextButton actionButtonOne;

  @NonNull
  public final ImageView extraImageThree;

  @NonNull
  public final SmallTextButton actionButtonTwo;

  @NonNull
  public final TextView extraTextThree;

  @NonNull
  public final SmallTextButton actionButtonThree;

  /**
   * Private, so instances come only from bind, which has already rejected null lookups. The
   * constructor only stores the references and runs no checks of its own.
   */
  private ChatScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull RoundedFrameLayout roundedContainer, @NonNull SmallTextButton primaryButton,
      @NonNull SmallTextButton secondaryButton, @NonNull ImageView imageIcon,
      @NonNull TextView titleText, @NonNull FrameLayout frameContainer,
      @NonNull TextView subtitleText, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageBadge, @NonNull TextView textCaption,
      @NonNull TextView textHint, @NonNull View dividerView, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView recyclerList,
      @NonNull TextView textLabel, @NonNull Button submitButton,
      @NonNull SafeMentionEditText mentionInput, @NonNull Group itemGroup,
      @NonNull ConstraintLayout extraLayout, @NonNull FrameLayout extraFrame,
      @NonNull TextView extraText, @NonNull Guideline guidelineEnd,
      @NonNull ImageView extraImageOne, @NonNull ImageView extraImageTwo,
      @NonNull TextView extraTextTwo, @NonNull SmallTextButton actionButtonOne,
      @NonNull ImageView extraImageThree, @NonNull SmallTextButton actionButtonTwo,
      @NonNull TextView extraTextThree, @NonNull SmallTextButton actionButtonThree) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.roundedContainer = roundedContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageIcon = imageIcon;
    this.titleText = titleText;
    this.frameContainer = frameContainer;
    this.subtitleText = subtitleText;
    this.guidelineStart = guidelineStart;
    this.imageAvatar = imageAvatar;
    this.imageBadge = imageBadge;
    this.textCaption = textCaption;
    this.textHint = textHint;
    this.dividerView = dividerView;
    this.composeView = composeView;
    this.bottomLayout = bottomLayout;
    this.recyclerList = recyclerList;
    this.textLabel = textLabel;
    this.submitButton = submitButton;
    this.mentionInput = mentionInput;
    this.itemGroup = itemGroup;
    this.extraLayout = extraLayout;
    this.extraFrame = extraFrame;
    this.extraText = extraText;
    this.guidelineEnd = guidelineEnd;
    this.extraImageOne = extraImageOne;
    this.extraImageTwo = extraImageTwo;
    this.extraTextTwo = extraTextTwo;
    this.actionButtonOne = actionButtonOne;
    this.extraImageThree = extraImageThree;
    this.actionButtonTwo = actionButtonTwo;
    this.extraTextThree = extraTextThree;
    this.actionButtonThree = actionButtonThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root passed to bind. After inflate with attachToParent true, this is also the child just
    // added to parent.
    return rootView;
  }

  /** The post-create helpers read the mention list and the tip under these names. */
  public RecyclerView getMentionsRecyclerView() {
    // Same object as the public recyclerList field. No new lookup happens, so this cannot fail
    // once bind has returned.
    return recyclerList;
  }

  public TextView getTipText() {
    // Returns the textHint field itself, so changes made through either name affect the same view.
    return textHint;
  }

  /**
   * Always inflates detached and attaches by hand afterwards, so one code path serves both
   * attachToParent values.
   */
  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent's type
    // while leaving the view unattached. With a null parent, the root's layout attributes from the
    // resource are not applied.
    View root = inflater.inflate(LayoutIds.chatScreen, parent, false);
    if (attachToParent) {
      // attachToParent true therefore requires a non-null parent; otherwise this call throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the root stays attached to
    // parent while the exception propagates.
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order and builds the binding only when all are found.
   * The first absent id ends the search and is reported by name, so any later missing ids stay
   * unreported until the first is fixed.
   */
  @NonNull
  public static ChatScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is updated before each find, so it still names
    // the failing view when a break leaves the block.
    int id;
    // Each null result breaks out of this labelled block to the error path after it. The block
    // ends in a return, so a break is the only way to reach that path.
    missingId: {
      id = app.di3.ViewIds.chatSpacer;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic result is cast at this assignment, so a view with the right id but another
      // type throws ClassCastException instead of the missing-id error.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatImageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatImageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup. The cast sits after the first three lookups,
      // so a root of the wrong type throws only once spacer, imageLeft and imageRight have been
      // found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = app.di3.ViewIds.chatFooterLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatRoundedContainer;
      RoundedFrameLayout roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatPrimaryButton;
      SmallTextButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatSecondaryButton;
      SmallTextButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatImageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatFrameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatGuidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatImageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatImageBadge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatTextCaption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatTextHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatDividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatBottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatTextLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatSubmitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatMentionInput;
      SafeMentionEditText mentionInput = ViewBindings.findChildViewById(rootView, id);
      if (mentionInput == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatItemGroup;
      Group itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatExtraLayout;
      ConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatExtraFrame;
      FrameLayout extraFrame = ViewBindings.findChildViewById(rootView, id);
      if (extraFrame == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatExtraText;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatGuidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatExtraImageOne;
      ImageView extraImageOne = ViewBindings.findChildViewById(rootView, id);
      if (extraImageOne == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatExtraImageTwo;
      ImageView extraImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (extraImageTwo == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatExtraTextTwo;
      TextView extraTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (extraTextTwo == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatActionButtonOne;
      SmallTextButton actionButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonOne == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatExtraImageThree;
      ImageView extraImageThree = ViewBindings.findChildViewById(rootView, id);
      if (extraImageThree == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatActionButtonTwo;
      SmallTextButton actionButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTwo == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatExtraTextThree;
      TextView extraTextThree = ViewBindings.findChildViewById(rootView, id);
      if (extraTextThree == null) {
        break missingId;
      }

      id = app.di3.ViewIds.chatActionButtonThree;
      SmallTextButton actionButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonThree == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so root and contentLayout end up as one
      // object.
      return new ChatScreenBinding((ConstraintLayout) rootView, spacer, imageLeft, imageRight,
          contentLayout, footerLayout, roundedContainer, primaryButton, secondaryButton, imageIcon,
          titleText, frameContainer, subtitleText, guidelineStart, imageAvatar, imageBadge,
          textCaption, textHint, dividerView, composeView, bottomLayout, recyclerList, textLabel,
          submitButton, mentionInput, itemGroup, extraLayout, extraFrame, extraText, guidelineEnd,
          extraImageOne, extraImageTwo, extraTextTwo, actionButtonOne, extraImageThree,
          actionButtonTwo, extraTextThree, actionButtonThree);
    }
    // For example, if spacer and imageLeft are found but imageRight is not, id still holds
    // chatImageRight, and its full resource name goes into the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
