/*
 * Inflates or wraps the fragment_email_input layout and keeps its six required child views in
 * final fields, with the ConstraintLayout root behind getRoot. Both inflate overloads pass the
 * inflated root to bind. In bind every lookup sits inside one labeled block, so any miss jumps to
 * a single throw at the end instead of repeating it per view.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.onboarding.OnboardingButton;

/** Binding for layout fragment_email_input. */
public final class FragmentEmailInputBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View backgroundView;
    public final ImageButton closeButton;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final EditText emailEditText;
    public final OnboardingButton nextButton;

    /**
     * Called only from bind, after all six views have been found.
     */
    private FragmentEmailInputBinding(ConstraintLayout rootView, View backgroundView, ImageButton closeButton, TextView titleTextView, TextView descriptionTextView, EditText emailEditText, OnboardingButton nextButton) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.closeButton = closeButton;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.emailEditText = emailEditText;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentEmailInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to get layout params, never letting the inflater attach. The
     * root is added manually when attachToParent is true, which needs a non-null parent.
     */
    public static FragmentEmailInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_email_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id is overwritten before each lookup, so after a break it still holds the id that
     * failed. For example, a missing email_edit_text breaks out with id equal to
     * R.id.email_edit_text, and the message names that resource. A view of the wrong class under
     * an id throws ClassCastException at its assignment instead.
     */
    public static FragmentEmailInputBinding bind(View rootView) {
        int id;
        // The label and the String local declared after the block share a name legally, because
        // Java keeps labels in a separate namespace.
        missingId: {
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.description_text_view;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }
            id = R.id.email_edit_text;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }
            id = R.id.next_button;
            OnboardingButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // Returning from inside the block is the only success path, and the cast to
            // ConstraintLayout runs only once all six lookups have passed.
            return new FragmentEmailInputBinding((ConstraintLayout) rootView, backgroundView, closeButton, titleTextView, descriptionTextView, emailEditText, nextButton);
        }
        // Reached only through a break, so id is always one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
