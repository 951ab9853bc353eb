/*
 * Binds the settings_switch layout, a ConstraintLayout with two switch rows, their labels and
 * icons, four dividers, a spacer, a footer text and a toolbar. The one-argument inflate forwards
 * with no parent. The three-argument form inflates detached, optionally attaches, and calls bind.
 * bind resolves thirteen children in a fixed order and throws on the first one that is missing, so
 * any returned binding has all thirteen fields non-null.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.R;
import telvirix.hello.ui.base.customview.TrueToolbarView;

public final class SettingsSwitchBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, a type that bind's cast enforces.
     */
    private final ConstraintLayout rootView;

    /**
     * Field names here do not follow the ids used in bind. For instance, avatarImage comes from
     * R.id.groupImage and footerText comes from R.id.topText.
     */
    public final ImageView avatarImage;

    public final View firstDivider;

    public final SwitchCompat firstSwitch;

    public final TextView firstLabel;

    public final ImageView secondIcon;

    public final View secondDivider;

    public final SwitchCompat secondSwitch;

    public final TextView secondLabel;

    public final TrueToolbarView toolbarView;

    public final View thirdDivider;

    public final View fourthDivider;

    public final Space spacer;

    public final TextView footerText;

    private SettingsSwitchBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView avatarImage, @NonNull View firstDivider,
        @NonNull SwitchCompat firstSwitch, @NonNull TextView firstLabel,
        @NonNull ImageView secondIcon, @NonNull View secondDivider,
        @NonNull SwitchCompat secondSwitch, @NonNull TextView secondLabel,
        @NonNull TrueToolbarView toolbarView, @NonNull View thirdDivider,
        @NonNull View fourthDivider, @NonNull Space spacer, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.firstDivider = firstDivider;
        this.firstSwitch = firstSwitch;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondDivider = secondDivider;
        this.secondSwitch = secondSwitch;
        this.secondLabel = secondLabel;
        this.toolbarView = toolbarView;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.spacer = spacer;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent layout parameters and is never attached
        // by this call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false keeps the root detached while still
        // applying parent's layout parameters.
        View root = inflater.inflate(R.layout.settings_switch, parent, false);
        // parent is dereferenced only here, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsSwitchBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // The order is groupImage, groupImageDivider, offSwitch, offText, onText, onTextDivider,
        // onSwitch, onSwitchText, toolbarView, topButtonDivider2, topButtonDivider3, topSpacer,
        // topText. The first id without a view is the one reported.
        missingId: {
            id = R.id.groupImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.groupImageDivider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.offSwitch;
            // firstSwitch comes from R.id.offSwitch and secondSwitch from R.id.onSwitch. Their
            // labels come from offText and onSwitchText.
            SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }

            id = R.id.offText;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.onText;
            // secondIcon is read from R.id.onText. The lookup casts to ImageView, so the view with
            // that id must be an ImageView or this line throws ClassCastException.
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.onTextDivider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.onSwitch;
            SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }

            id = R.id.onSwitchText;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TrueToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            id = R.id.topButtonDivider2;
            // thirdDivider and fourthDivider use topButtonDivider2 and topButtonDivider3, and both
            // are kept as plain View with no narrower type required.
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.topButtonDivider3;
            View fourthDivider = ViewBindings.findChildViewById(rootView, id);
            if (fourthDivider == null) {
                break missingId;
            }

            id = R.id.topSpacer;
            // The view with R.id.topSpacer must be a framework Space for this typed assignment to
            // succeed.
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.topText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root must then be a
            // ConstraintLayout for the cast.
            return new SettingsSwitchBinding((ConstraintLayout) rootView, avatarImage, firstDivider,
                firstSwitch, firstLabel, secondIcon, secondDivider, secondSwitch, secondLabel,
                toolbarView, thirdDivider, fourthDivider, spacer, footerText);
        }
        // Converts the id left by the failing lookup into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
