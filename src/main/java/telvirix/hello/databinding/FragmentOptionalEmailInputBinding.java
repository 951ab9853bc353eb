/*
 * Gives typed access to the five required views of the fragment_optional_email_input layout: a
 * title, a description, an email EditText, a next button and a TextView held as skipButton. The
 * inflate overloads inflate the layout and delegate to bind, which finds each view by id and
 * builds the binding only when all five exist, otherwise throwing with the first missing id.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.onboarding.OnboardingButton;

/** Binding for layout fragment_optional_email_input. */
public final class FragmentOptionalEmailInputBinding implements ViewBinding {
    /**
     * Returned by getRoot, and holds the layout's top view after the cast in bind.
     */
    private final ConstraintLayout rootView;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final EditText emailEditText;
    public final OnboardingButton nextButton;
    public final TextView skipButton;

    private FragmentOptionalEmailInputBinding(ConstraintLayout rootView, TextView titleTextView, TextView descriptionTextView, EditText emailEditText, OnboardingButton nextButton, TextView skipButton) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.emailEditText = emailEditText;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOptionalEmailInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for layout params; the root is attached by the
     * explicit addView, which throws if attachToParent is true and parent is null.
     */
    public static FragmentOptionalEmailInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_optional_email_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOptionalEmailInputBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the failing view's id, so the single throw
        // below reports the first missing view in lookup order, e.g. a layout without
        // email_edit_text reports that id even if next_button is also absent.
        missingId: {
            // These lookups use snake_case id names while the fields use camelCase, so the
            // layout's id attributes must match the R.id names here, not the field names.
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
            // The generic lookup casts to EditText here, so a different view class under
            // email_edit_text throws ClassCastException rather than the missing-view exception.
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }
            id = R.id.next_button;
            OnboardingButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.skip_button;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }
            return new FragmentOptionalEmailInputBinding((ConstraintLayout) rootView, titleTextView, descriptionTextView, emailEditText, nextButton, skipButton);
        }
        // getResourceName gives the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
