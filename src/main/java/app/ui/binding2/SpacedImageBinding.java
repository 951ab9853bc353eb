/*
 * Binds the spaced_image layout, rooted in a ConstraintLayout, to a divider, an icon, a spacer and
 * a label. The one-argument inflate forwards with no parent, and the three-argument form inflates
 * detached, attaches on request and calls bind. bind looks up the four children in order and
 * either returns a fully populated binding or throws naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.R;

public final class SpacedImageBinding implements ViewBinding {
    /**
     * Exposed by getRoot with the ConstraintLayout type that the cast in bind requires.
     */
    private final ConstraintLayout rootView;

    public final View dividerView;

    public final ImageView iconView;

    public final Space spacerView;

    public final TextView labelText;

    private SpacedImageBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
        @NonNull ImageView iconView, @NonNull Space spacerView, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.spacerView = spacerView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpacedImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no parent layout parameters and the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpacedImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached; the flag below alone decides whether parent receives the
        // root.
        View root = inflater.inflate(R.layout.spaced_image, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpacedImageBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // The lookup order is dividerView, iconImageView, spacerView, labelText. For example, with
        // both spacerView and labelText absent, only spacerView is named.
        missingId: {
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            // iconView is filled from R.id.iconImageView and cast to ImageView by the generic
            // lookup.
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.spacerView;
            // The view with R.id.spacerView must be a framework Space for this assignment to
            // succeed.
            Space spacerView = ViewBindings.findChildViewById(rootView, id);
            if (spacerView == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // All four children are non-null here, and the root must be a ConstraintLayout for the
            // cast to succeed.
            return new SpacedImageBinding((ConstraintLayout) rootView, dividerView, iconView,
                spacerView, labelText);
        }
        // Gives the readable resource name of the id set just before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
