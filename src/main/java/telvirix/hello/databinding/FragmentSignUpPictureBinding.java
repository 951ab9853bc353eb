/*
 * Holds typed references to the nine views of the fragment_sign_up_picture layout: an onboarding
 * button, a second button-like text view, a progress bar, an avatar, three text views, a
 * background image and a spacer. inflate builds the view tree and defers to bind. bind finds each
 * view by id under the root and throws on the first one that is absent; otherwise it passes all
 * nine to the private constructor together with the root cast to ConstraintLayout. Nothing is
 * reassigned after construction, so the references stay tied to the one tree bind received.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.onboarding.OnboardingButton;
import telvirix.hello.ui.base.customview.AvatarView;

/** Binding for layout fragment_sign_up_picture. */
public final class FragmentSignUpPictureBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same View object that was passed to bind.
     */
    private final ConstraintLayout rootView;

    public final OnboardingButton primaryButton;
    public final ProgressBar progressBar;
    public final AvatarView avatarView;
    /**
     * Declared as a TextView, not as an OnboardingButton like primaryButton.
     */
    public final TextView secondaryButton;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final TextView descriptionTextView;
    public final ImageView backgroundImage;
    public final Space spacer;

    private FragmentSignUpPictureBinding(ConstraintLayout rootView, OnboardingButton primaryButton, ProgressBar progressBar, AvatarView avatarView, TextView secondaryButton, TextView titleTextView, TextView subtitleTextView, TextView descriptionTextView, ImageView backgroundImage, Space spacer) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.avatarView = avatarView;
        this.secondaryButton = secondaryButton;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.descriptionTextView = descriptionTextView;
        this.backgroundImage = backgroundImage;
        this.spacer = spacer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent-supplied layout params until it is added
     * somewhere.
     */
    public static FragmentSignUpPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent for layout params but never attaches. Attaching happens afterwards
     * through addView, so a null parent works only when attachToParent is false.
     */
    public static FragmentSignUpPictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_up_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order from primaryButton to spacer. If avatarView and spacer are
     * both missing, the thrown message carries avatarView's resource name, because the avatarView
     * check comes third and ends the method.
     */
    public static FragmentSignUpPictureBinding bind(View rootView) {
        int id;
        id = R.id.primaryButton;
        OnboardingButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatarView;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.secondaryButton;
        TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.subtitleTextView;
        TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.backgroundImage;
        ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.spacer;
        Space spacer = ViewBindings.findChildViewById(rootView, id);
        if (spacer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only after all nine checks pass. The cast throws ClassCastException if rootView
        // is not a ConstraintLayout.
        return new FragmentSignUpPictureBinding((ConstraintLayout) rootView, primaryButton, progressBar, avatarView, secondaryButton, titleTextView, subtitleTextView, descriptionTextView, backgroundImage, spacer);
    }
}
