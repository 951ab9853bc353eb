/*
 * Binds a constraint-layout row made of an icon image, its label and a divider. The binding comes
 * either from an inflated root passed to bind, or from inflate, which builds the layout and then
 * delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;
import app.di3.ResourceIds2;

public final class ImageTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView titleText;

    public final View divider;

    private ImageTitleBinding(ConstraintLayout rootView, ImageView imageView, TextView titleText,
            View divider) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up iconImage, iconLabel and divider in that order, stopping at the first one absent.
     * Because i is reassigned before each lookup, a missing label gives a message naming
     * ViewIds.iconLabel, and a missing image gives one naming ViewIds.iconImage.
     */
    public static ImageTitleBinding bind(View rootView) {
        int i = ViewIds.iconImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ViewIds.iconLabel;
            TextView titleText = ViewBindings.findChildViewById(rootView, i);
            if (titleText != null) {
                i = ViewIds.divider;
                View divider = ViewBindings.findChildViewById(rootView, i);
                if (divider != null) {
                    return new ImageTitleBinding((ConstraintLayout) rootView, imageView, titleText, divider);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * parent may be null only when attachToParent is false, because addView is otherwise called on
     * it. The layout is inflated unattached and passed to bind in both cases.
     */
    public static ImageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.imageTitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
