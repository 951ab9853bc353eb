/*
 * Binds a row holding an avatar, a message text, a preview image and a text-based avatar view
 * under a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves the four children by ID and builds the instance only when all of them are present.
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

import telvirix.hello.ui.base.customview.AvatarView;
import telvirix.hello.ui.base.customview.TextAvatarView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/**
 * Разметка строки с текстовым аватаром.
 */
public final class TextAvatarRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * This field is named textView but is filled from ViewIds.messageText. Likewise, imageView comes
   * from ViewIds.previewImage.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextAvatarView textAvatarView;

  private TextAvatarRowBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull TextAvatarView textAvatarView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.textView = textView;
    this.imageView = imageView;
    this.textAvatarView = textAvatarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAvatarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent without attaching. When attachToParent is true, a
    // non-null parent is required for the addView below.
    View root = inflater.inflate(ResourceIds2.textAvatarRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAvatarRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the first null result leaves it naming the missing view
    // and the remaining lookups are skipped.
    missingId: {
      id = ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.previewImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.textAvatarView;
      TextAvatarView textAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (textAvatarView == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new TextAvatarRowBinding((ConstraintLayout) rootView, avatarView, textView, imageView,
          textAvatarView);
    }
    // The ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
