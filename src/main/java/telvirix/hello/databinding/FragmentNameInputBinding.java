package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_name_input. */
public final class FragmentNameInputBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText firstNameEditText;
    public final EditText lastNameEditText;
    public final TextView descriptionTextView;
    public final View includedBinding;
    public final Button nextButton;
    public final TextView titleTextView;

    private FragmentNameInputBinding(ConstraintLayout rootView, EditText firstNameEditText, EditText lastNameEditText, TextView descriptionTextView, View includedBinding, Button nextButton, TextView titleTextView) {
        this.rootView = rootView;
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        this.descriptionTextView = descriptionTextView;
        this.includedBinding = includedBinding;
        this.nextButton = nextButton;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNameInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNameInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_name_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNameInputBinding bind(View rootView) {
        int id;
        id = R.id.firstNameEditText;
        EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
        if (firstNameEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lastNameEditText;
        EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
        if (lastNameEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.includedBinding;
        View includedBinding = ViewBindings.findChildViewById(rootView, id);
        if (includedBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.nextButton;
        Button nextButton = ViewBindings.findChildViewById(rootView, id);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentNameInputBinding((ConstraintLayout) rootView, firstNameEditText, lastNameEditText, descriptionTextView, includedBinding, nextButton, titleTextView);
    }
}
