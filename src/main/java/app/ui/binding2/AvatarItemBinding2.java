/*
 * Exposes the avatar, badge image and name text of the avatar item layout as typed fields. inflate
 * builds the tree from ResourceIds2.avatar_item and hands its root to bind. bind resolves each
 * required child by ID in a fixed order and either returns the binding or throws, so callers read
 * views through the fields instead of repeated lookups.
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
import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class AvatarItemBinding2 implements ViewBinding {
    private final ConstraintLayout root;

    public final AvatarView avatar;

    public final ImageView badgeImage;

    public final TextView nameText;

    private AvatarItemBinding2(ConstraintLayout root, AvatarView avatar, ImageView badgeImage,
            TextView nameText) {
        this.root = root;
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AvatarItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. A non-null parent only supplies layout
        // parameters, and attaching, if asked for, happens just below.
        View root = inflater.inflate(ResourceIds2.avatar_item, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static AvatarItemBinding2 bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks to the error path with id still set to the ID last tried. So
        // if avatar is found but badge_image is not, the message names badge_image.
        missingId: {
            id = ViewIds.avatar;
            AvatarView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(view, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ViewIds.name_text;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast throws ClassCastException if
            // the bound root is not a ConstraintLayout.
            return new AvatarItemBinding2((ConstraintLayout) view, avatar, badgeImage, nameText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
