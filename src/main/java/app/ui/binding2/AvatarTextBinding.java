/*
 * Binds the avatar-with-text layout. inflate builds the tree from ResourceIds2.avatar_text and
 * passes its root to bind, which resolves four required children and wraps them with the
 * ConstraintLayout root. The fields are final and set once, so a binding always reflects the tree
 * it was built from, and a missing child stops binding with an exception.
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

public final class AvatarTextBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final AvatarView avatar;

    public final TextView titleText;

    public final ImageView badgeImage;

    public final TextAvatarView textAvatar;

    private AvatarTextBinding(ConstraintLayout root, AvatarView avatar, TextView titleText,
            ImageView badgeImage, TextAvatarView textAvatar) {
        this.root = root;
        this.avatar = avatar;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.textAvatar = textAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AvatarTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when requested, so addView below does the attaching and bind
        // sees the inflated root.
        View root = inflater.inflate(ResourceIds2.avatar_text, parent, false);
        // A true flag with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static AvatarTextBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = ViewIds.avatar;
            AvatarView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }

            // titleText is resolved from ViewIds.avatar_title_text.
            id = ViewIds.avatar_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // badgeImage is resolved from ViewIds.status_badge.
            id = ViewIds.status_badge;
            ImageView badgeImage = ViewBindings.findChildViewById(view, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ViewIds.text_avatar;
            TextAvatarView textAvatar = ViewBindings.findChildViewById(view, id);
            if (textAvatar == null) {
                break missingId;
            }

            // Only reached once all four lookups return non-null. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new AvatarTextBinding((ConstraintLayout) view, avatar, titleText, badgeImage, textAvatar);
        }
        // getResourceName converts the last tried ID to its resource name for the message, and
        // throws Resources.NotFoundException itself if the ID is unknown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
