/*
 * Binds the horizontal_chips layout, whose root is a HorizontalScrollView, to typed fields for two
 * small text buttons, an avatar, a divider, a label and a title view. inflate inflates the layout
 * detached, adds the root to the parent only on request, and then delegates to bind. bind resolves
 * the six children by id in a fixed order and throws on the first one that is absent, so a
 * returned binding has every field non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.R;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.AvatarView;
import telvirix.hello.ui.base.customview.SmallTextButton;

public final class HorizontalChipsBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot with its concrete scroll-view type; bind's cast
     * enforces that type.
     */
    private final HorizontalScrollView rootView;

    public final SmallTextButton firstButton;

    public final AvatarView avatarView;

    public final SmallTextButton secondButton;

    public final View chipDivider;

    public final TextView chipLabel;

    public final OfficialTitleView titleView;

    private HorizontalChipsBinding(@NonNull HorizontalScrollView rootView,
        @NonNull SmallTextButton firstButton, @NonNull AvatarView avatarView,
        @NonNull SmallTextButton secondButton, @NonNull View chipDivider,
        @NonNull TextView chipLabel, @NonNull OfficialTitleView titleView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.avatarView = avatarView;
        this.secondButton = secondButton;
        this.chipDivider = chipDivider;
        this.chipLabel = chipLabel;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalChipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root parent's layout parameters
        // without adding it, so attaching stays under the caller's flag.
        View root = inflater.inflate(R.layout.horizontal_chips, parent, false);
        // parent is dereferenced only in this branch, so a null parent is accepted only when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalChipsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // The six lookups run in the order of the fields. For example, if both avatar and
        // first_chip_divider are missing, the error names only avatar, because the break happens
        // at the first failure.
        missingId: {
            id = R.id.sTextButton;
            // findChildViewById searches the root's descendants rather than the root itself, and
            // it returns the view already cast to the type of the receiving variable.
            SmallTextButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.avatar;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // secondButton is read from R.id.firstIconView, so the view with that id must be a
            // SmallTextButton for this assignment to succeed.
            id = R.id.firstIconView;
            SmallTextButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.first_chip_divider;
            View chipDivider = ViewBindings.findChildViewById(rootView, id);
            if (chipDivider == null) {
                break missingId;
            }

            id = R.id.second_chip_text;
            TextView chipLabel = ViewBindings.findChildViewById(rootView, id);
            if (chipLabel == null) {
                break missingId;
            }

            id = R.id.title;
            OfficialTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // This is reached only after all six views are found; the cast then requires the
            // layout's root to be a HorizontalScrollView.
            return new HorizontalChipsBinding((HorizontalScrollView) rootView, firstButton,
                avatarView, secondButton, chipDivider, chipLabel, titleView);
        }
        // Produces the package:type/entry name of whichever id was stored last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
