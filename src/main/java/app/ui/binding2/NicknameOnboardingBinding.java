/*
 * Binds the nickname_onboarding layout to fields for an icon, two text views, a continue button
 * and a nickname input, all under a ConstraintLayout root. inflate builds the root detached,
 * attaches it only when asked, and then delegates to bind. bind resolves the five children in
 * order and returns a binding only when every one is found; otherwise it throws naming the first
 * missing id.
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

import telvirix.hello.R;
import telvirix.hello.ui.base.customview.NicknameInputView;
import telvirix.hello.ui.onboarding.OnboardingButton;

public final class NicknameOnboardingBinding implements ViewBinding {
    /**
     * getRoot returns this with its concrete type, and bind's cast requires the layout's root to
     * be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView iconView;

    public final TextView titleText;

    public final OnboardingButton continueButton;

    public final NicknameInputView nicknameInput;

    public final TextView subtitleText;

    private NicknameOnboardingBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView iconView, @NonNull TextView titleText,
        @NonNull OnboardingButton continueButton, @NonNull NicknameInputView nicknameInput,
        @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.nicknameInput = nicknameInput;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NicknameOnboardingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets parent's layout parameters but is not added yet, so the same view can be
        // added below and then bound.
        View root = inflater.inflate(R.layout.nickname_onboarding, parent, false);
        // parent is only touched in this branch, so a null parent works only with attachToParent
        // set to false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NicknameOnboardingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // The checks run as iconView, titleText, continueButton, nicknameInput, title; the first
        // failure ends the block, so later views are not looked up.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.continueButton;
            // OnboardingButton and NicknameInputView are app classes, so the views with these ids
            // must be those exact types, or a subclass, for the typed assignments to succeed.
            OnboardingButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.nicknameInput;
            NicknameInputView nicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }

            // subtitleText is filled from R.id.title, so the view carrying that id in the layout
            // is the one exposed through subtitleText.
            id = R.id.title;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only with all five children non-null, which is why every field of the
            // binding can be marked NonNull.
            return new NicknameOnboardingBinding((ConstraintLayout) rootView, iconView, titleText,
                continueButton, nicknameInput, subtitleText);
        }
        // Looks up the readable package:type/entry name for the id stored just before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
