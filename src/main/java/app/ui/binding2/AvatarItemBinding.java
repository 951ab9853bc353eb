/*
 * Holds typed references to an avatar row's views. inflate builds the layout and hands its root to
 * bind, which looks up each required child by id and wraps them together with the root. bind
 * throws at the first child it cannot find, so a returned binding has every child field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import telvirix.hello.ui.base.customview.AvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;
import app.di3.ResourceIds2;

public final class AvatarItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AvatarView avatarView;

    public final ImageView imageView;

    public final TextView nameText;

    private AvatarItemBinding(ConstraintLayout rootView, AvatarView avatarView, ImageView imageView,
            TextView nameText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.nameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in order and stop at the first miss. i keeps the id last tried, so if the avatar
     * and badge image are found but the value text is not, the exception names ViewIds.valueText.
     * The root must be a ConstraintLayout or the final cast fails.
     */
    public static AvatarItemBinding bind(View rootView) {
        int i = ViewIds.avatar;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, i);
        if (avatarView != null) {
            i = ViewIds.badgeImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = ViewIds.valueText;
                TextView nameText = ViewBindings.findChildViewById(rootView, i);
                if (nameText != null) {
                    return new AvatarItemBinding((ConstraintLayout) rootView, avatarView, imageView, nameText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.avatarItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
