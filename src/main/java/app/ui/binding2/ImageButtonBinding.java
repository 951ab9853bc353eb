/*
 * Binds the image button layout, exposing an icon image, an action button and a footer view.
 * inflate builds the tree from ResourceIds2.image_button and defers to bind. bind resolves the
 * three children by ID in order and throws at the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ImageButtonBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView iconImage;

    public final Button actionButton;

    public final View footerView;

    private ImageButtonBinding(ConstraintLayout root, ImageView iconImage, Button actionButton,
            View footerView) {
        this.root = root;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. A given parent only shapes its layout parameters.
        View root = inflater.inflate(ResourceIds2.image_button, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static ImageButtonBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // iconImage is resolved from ViewIds.button_icon, and actionButton below from
            // ViewIds.image_button_action.
            id = ViewIds.button_icon;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.image_button_action;
            Button actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.footer_view;
            // footerView is typed as a plain View, so any view class carrying this ID satisfies
            // the lookup.
            View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
            return new ImageButtonBinding((ConstraintLayout) view, iconImage, actionButton, footerView
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
