/*
 * Binds the name_input_fields layout, a LinearLayout holding a description text and first-name and
 * last-name edit fields. inflate builds the tree and calls bind, which uses a labelled block to
 * route every failed lookup to one shared throw.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout name_input_fields. */
public final class NameInputFieldsBinding implements ViewBinding {
    /**
     * A LinearLayout here, unlike the ConstraintLayout roots elsewhere, so bind's cast needs that
     * root type.
     */
    private final LinearLayout rootView;
    public final TextView descriptionTextView;
    public final EditText firstNameEditText;
    public final EditText lastNameEditText;

    private NameInputFieldsBinding(LinearLayout rootView, TextView descriptionTextView, EditText firstNameEditText, EditText lastNameEditText) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NameInputFieldsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NameInputFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.name_input_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NameInputFieldsBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out of this block and skips the return. id still holds the id of
        // the lookup that failed, and the code after the block turns it into the message.
        missingId: {
            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }
            id = R.id.firstNameEditText;
            EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEditText == null) {
                break missingId;
            }
            id = R.id.lastNameEditText;
            EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEditText == null) {
                break missingId;
            }
            return new NameInputFieldsBinding((LinearLayout) rootView, descriptionTextView, firstNameEditText, lastNameEditText);
        }
        // Example: if firstNameEditText is missing, id was last set to R.id.firstNameEditText
        // before the break. The message names that view, and lastNameEditText is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
