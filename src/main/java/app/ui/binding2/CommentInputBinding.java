/*
 * View binding for a comment input layout: bind looks up nine required child views under a given
 * root. It either returns a binding holding them as public fields or throws NullPointerException
 * naming the first id it could not find. Three icon views and the text field are also published
 * under second names, each pointing at the same view object, and getRoot hands back the root
 * passed in. There is no inflate method, so the caller must inflate the layout first.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di3.ViewIds;
import telvirix.hello.core.ui.base.customview.mention.SafeMentionEditText;

public final class CommentInputBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so any root type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final SafeMentionEditText input;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageView avatar;

  // The message input's names: its text field (the same view as input) and its three icon
  // buttons, each read by MessageInputView under one name and by ConversationFragment under another.
  @NonNull
  public final SafeMentionEditText inputEditText;

  @NonNull
  public final ImageView cameraImageView, keyboardButton;

  @NonNull
  public final ImageView gifImageView, gifButton;

  @NonNull
  public final ImageView stickerImageView, stickerButton;

  private CommentInputBinding(@NonNull View rootView, @NonNull ImageView photo,
      @NonNull ImageView badge, @NonNull SafeMentionEditText input, @NonNull Barrier barrier,
      @NonNull Button sendButton, @NonNull ImageView avatar, @NonNull ImageView camera,
      @NonNull ImageView gif, @NonNull ImageView sticker) {
    this.inputEditText = input;
    // Chained assignment gives both fields the same camera view; the next two lines do the same
    // for the gif and sticker views.
    this.cameraImageView = this.keyboardButton = camera;
    this.gifImageView = this.gifButton = gif;
    this.stickerImageView = this.stickerButton = sticker;
    this.rootView = rootView;
    this.photo = photo;
    this.badge = badge;
    this.input = input;
    this.barrier = barrier;
    this.sendButton = sendButton;
    this.avatar = avatar;
  }

  @NonNull
  public static CommentInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls to the error path below, with id still holding the
    // failed lookup.
    missingId: {
      id = ViewIds.commentPhoto;
      ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = ViewIds.commentBadge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.commentInput;
      SafeMentionEditText input = (SafeMentionEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.commentBarrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.commentSendButton;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ViewIds.commentAvatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The camera, gif and sticker lookups use their image view ids, and each found view backs
      // both of its field names.
      id = ViewIds.cameraImageView;
      ImageView camera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = ViewIds.gifImageView;
      ImageView gif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = ViewIds.stickerImageView;
      ImageView sticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new CommentInputBinding(rootView, photo, badge, input, barrier, sendButton, avatar,
          camera, gif, sticker);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    public View getRoot() {
        // Returns exactly the view given to bind.
        return rootView;
    }
}
