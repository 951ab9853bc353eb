/*
 * Binds the list item layout and its seven required children. Two of them, the left and right
 * buttons, are also exposed under a second pair of names. Callers inflate with no parent through
 * inflate, or with a parent through inflateWithParent. Both end in bind, which resolves the
 * children by ID in order and throws at the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ListItemBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView titleText;

    public final View separatorView;

    public final ImageView iconImage;

    public final Button leftButton;

    public final View dividerView;

    public final Button rightButton;

    public final TextView subtitleText;

    /** The sheet's confirm and dismiss buttons, under the names the reaction sheet reads them by. */
    public final Button primaryButton;

    public final Button secondaryButton;

    private ListItemBinding(ConstraintLayout root, TextView titleText, View separatorView,
            ImageView iconImage, Button leftButton, View dividerView, Button rightButton,
            TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.separatorView = separatorView;
        this.iconImage = iconImage;
        this.leftButton = leftButton;
        this.dividerView = dividerView;
        this.rightButton = rightButton;
        this.subtitleText = subtitleText;
        // primaryButton is the same object as rightButton, and secondaryButton the same as
        // leftButton. A listener or text set through either name therefore acts on one view.
        this.primaryButton = rightButton;
        this.secondaryButton = leftButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateWithParent with a null parent and no attach, so the root gets no
        // parent-derived layout parameters.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attaching happens below when requested.
        View root = inflater.inflate(ResourceIds2.list_item, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = ViewIds.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.separator_view;
            View separatorView = ViewBindings.findChildViewById(view, id);
            if (separatorView == null) {
                break missingId;
            }

            // iconImage is resolved from ViewIds.list_icon.
            id = ViewIds.list_icon;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.left_button;
            Button leftButton = ViewBindings.findChildViewById(view, id);
            if (leftButton == null) {
                break missingId;
            }

            // dividerView is resolved from ViewIds.divider_line.
            id = ViewIds.divider_line;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIds.right_button;
            Button rightButton = ViewBindings.findChildViewById(view, id);
            if (rightButton == null) {
                break missingId;
            }

            id = ViewIds.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. The two alias
            // fields are filled in by the constructor, not looked up.
            return new ListItemBinding((ConstraintLayout) view, titleText, separatorView,
                    iconImage, leftButton, dividerView, rightButton, subtitleText);
        }
        // id still holds the first ID whose lookup failed. For example, it is ViewIds.right_button
        // when every lookup before it succeeded.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
