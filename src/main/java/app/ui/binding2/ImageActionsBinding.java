/*
 * Binds a ConstraintLayout with a close button, an action button and three image views, and
 * exposes the images under two sets of names. bind casts the root, then looks up five children in
 * order and throws naming the first missing id. inflate creates the layout and delegates to bind.
 * The root is reachable both through getRoot and through the layout field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ImageActionsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final ImageButton closeButton;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view found under the iconImage id.
     */
    @NonNull
    public final ImageView secondIcon;

    /**
     * Holds the view found under the secondIcon id.
     */
    @NonNull
    public final ImageView secondIcon2;

    /**
     * Holds the view found under the thirdIcon id.
     */
    @NonNull
    public final ImageView thirdActionButton2;

    // The names the media list cell reads them under: the picture, its overlay, the play icon.
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    /**
     * Each image view is stored twice: firstImage, secondImage and thirdImage are the same objects
     * as secondIcon, secondIcon2 and thirdActionButton2.
     */
    private ImageActionsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageButton imageButton, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageButton imageButton2) {
        this.rootView = constraintLayout;
        this.layout = constraintLayout2;
        this.closeButton = imageButton;
        this.secondIcon = imageView2;
        this.secondIcon2 = imageView3;
        this.thirdActionButton2 = imageView4;
        this.actionButton = imageButton2;
        this.firstImage = imageView2;
        this.secondImage = imageView3;
        this.thirdImage = imageView4;
    }

    @NonNull
    public static ImageActionsBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = ViewIds.closeButton;
        ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = ViewIds.iconImage;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = ViewIds.secondIcon;
                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = ViewIds.thirdIcon;
                    ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView4 != null) {
                        id = ViewIds.actionButton;
                        ImageButton imageButton2 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageButton2 != null) {
                            return new ImageActionsBinding(constraintLayout, constraintLayout, imageButton, imageView2, imageView3, imageView4, imageButton2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageActionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, viewGroup must be non-null for the addView call.
        View inflate = layoutInflater.inflate(ResourceIds2.imageActions, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
