/*
 * Gives callers typed references to the six child views of the onboarding input layout: logo,
 * title, input field, next and skip buttons, and hint. inflate builds the layout from
 * ResourceIds2.onboarding_input and passes the root to bind. bind finds each child in order and
 * either builds the binding or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.SafeEditText;
import telvirix.hello.ui.onboarding.OnboardingButton;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/**
 * Callers use the public final fields directly; getRoot returns the outer ConstraintLayout.
 */
public final class OnboardingBinding4 implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView logo;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView title;

    /**
     * The inflated view.
     */
    @NonNull
    public final SafeEditText input;

    /**
     * The inflated view.
     */
    @NonNull
    public final OnboardingButton nextButton;

    /**
     * The inflated view.
     */
    @NonNull
    public final Button skipButton;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView hint;

    /**
     * Create a new binding instance from the given parameters.
     */
    private OnboardingBinding4(
            final @NonNull ConstraintLayout root,
            final @NonNull ImageView logo,
            final @NonNull TextView title,
            final @NonNull SafeEditText input,
            final @NonNull OnboardingButton nextButton,
            final @NonNull Button skipButton,
            final @NonNull TextView hint
    ) {
        // The fields are stored once; bind has already checked each argument for null, since the
        // constructor is private.
        this.root = root;
        this.logo = logo;
        this.title = title;
        this.input = input;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.hint = hint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument.
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static OnboardingBinding4 bind(final @NonNull View rootView) {
        ImageView logo = null;
        TextView title = null;
        SafeEditText input = null;
        OnboardingButton nextButton = null;
        Button skipButton = null;
        TextView hint = null;
        // Before each lookup, id is set to the constant being searched for, so after a failure it
        // names the view that was missing.
        int id;
        // Any null result breaks out of this labeled block, which skips the return and reaches the
        // exception.
        findViews: {
            id = ViewIds.onboarding_logo;
            // findChildViewById searches below rootView and returns null when nothing matches. Its
            // result is cast to the local's type, so a view of another class throws
            // ClassCastException.
            logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break findViews;
            }
            id = ViewIds.onboarding_title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break findViews;
            }
            id = ViewIds.onboarding_input;
            // The input must be a SafeEditText in the layout; a plain EditText under this id would
            // fail the cast.
            input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break findViews;
            }
            id = ViewIds.onboarding_next_button;
            nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break findViews;
            }
            id = ViewIds.onboarding_skip_button;
            skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break findViews;
            }
            id = ViewIds.onboarding_hint;
            hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break findViews;
            }
            // Reached only when all six lookups succeeded. The root must be a ConstraintLayout or
            // the cast throws.
            return new OnboardingBinding4((ConstraintLayout) rootView, logo, title, input, nextButton, skipButton, hint);
        }
        // For example, if the skip button is missing but the four earlier views exist, id holds
        // onboarding_skip_button and getResourceName gives its full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Create a binding instance from the given LayoutInflater.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static OnboardingBinding4 inflate(
            final @NonNull LayoutInflater inflater,
            final @NonNull ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params from parent;
        // adding the view is left to the check below.
        final View rootView = inflater.inflate(ResourceIds2.onboarding_input, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after any attach, so a missing child throws while the view is already in
        // parent.
        return bind(rootView);
    }
}
