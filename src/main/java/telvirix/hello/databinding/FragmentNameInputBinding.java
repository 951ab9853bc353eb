/*
 * Binds the views of the fragment_name_input layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate the layout, which ends in bind, or call bind on a
 * root that is already inflated. bind looks up three required child views by id, throws if any is
 * missing, and passes them to the private constructor, which also builds a nested
 * NameInputFieldsBinding from the included view.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.onboarding.OnboardingButton;

/** Binding for layout fragment_name_input. */
public final class FragmentNameInputBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleTextView;
    public final OnboardingButton nextButton;
    public final View includedView;
    /**
     * Built in the constructor by NameInputFieldsBinding.bind from includedView, the view found
     * under the id includedBinding, so both fields start from that same view.
     */
    public final NameInputFieldsBinding includedBinding;

    private FragmentNameInputBinding(ConstraintLayout rootView, TextView titleTextView, OnboardingButton nextButton, View includedView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.nextButton = nextButton;
        this.includedView = includedView;
        this.includedBinding = NameInputFieldsBinding.bind(includedView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNameInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNameInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and never attaches the root; attaching
        // happens only through addView below, and attachToParent true with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.fragment_name_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNameInputBinding bind(View rootView) {
        int id;
        // On the first failed lookup, break leaves this block with id still holding the failing
        // id, e.g. a missing nextButton leaves id equal to R.id.nextButton and the message names
        // that resource; the label and the later String can share the name missingId because Java
        // keeps labels in their own namespace.
        missingId: {
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.nextButton;
            OnboardingButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.includedBinding;
            View includedView = ViewBindings.findChildViewById(rootView, id);
            if (includedView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new FragmentNameInputBinding((ConstraintLayout) rootView, titleTextView, nextButton, includedView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
