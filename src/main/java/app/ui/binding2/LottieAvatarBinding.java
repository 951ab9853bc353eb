/*
 * Binds the lottie avatar layout: an AXrLottieImageView from the rlottie library, an avatar and a
 * name text under a ConstraintLayout root. inflate builds it from ResourceIds2.lottie_avatar and
 * delegates to bind. bind checks the children in order and either returns the binding or throws,
 * naming the first absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aghajari.rlottie.AXrLottieImageView;

import telvirix.hello.ui.base.customview.AvatarView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class LottieAvatarBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final AXrLottieImageView animationView;

    public final AvatarView avatar;

    public final TextView nameText;

    private LottieAvatarBinding(ConstraintLayout root, AXrLottieImageView animationView,
            AvatarView avatar, TextView nameText) {
        this.root = root;
        this.animationView = animationView;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LottieAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; a parent, if given, only supplies layout parameters.
        View root = inflater.inflate(ResourceIds2.lottie_avatar, parent, false);
        // With attachToParent true, a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static LottieAvatarBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The animation view is checked first, so a tree lacking both it and the avatar
            // reports animation_view, not avatar.
            id = ViewIds.animation_view;
            AXrLottieImageView animationView = ViewBindings.findChildViewById(view, id);
            if (animationView == null) {
                break missingId;
            }

            id = ViewIds.avatar;
            AvatarView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.name_text;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a ConstraintLayout.
            return new LottieAvatarBinding((ConstraintLayout) view, animationView, avatar, nameText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
