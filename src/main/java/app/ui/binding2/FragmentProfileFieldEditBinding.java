/*
 * Binds the fragment_profile_field_edit layout, whose ConstraintLayout root holds an AppCompat
 * Toolbar and an EditText. Either inflate overload creates the view tree and ends in bind. bind
 * may also be called on a tree inflated elsewhere, as long as that tree has both ids.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_profile_field_edit. */
public final class FragmentProfileFieldEditBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Toolbar toolbar;
    public final EditText dataEditText;

    private FragmentProfileFieldEditBinding(ConstraintLayout rootView, Toolbar toolbar, EditText dataEditText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.dataEditText = dataEditText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the returned root is not in any
     * container until the caller adds it.
     */
    public static FragmentProfileFieldEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfileFieldEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_field_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves toolbar, then dataEditText. Whichever is absent first stops binding with a
     * NullPointerException whose message carries that id's resource name.
     */
    public static FragmentProfileFieldEditBinding bind(View rootView) {
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.dataEditText;
        EditText dataEditText = ViewBindings.findChildViewById(rootView, id);
        if (dataEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The unchecked cast requires the bound root itself to be a ConstraintLayout.
        return new FragmentProfileFieldEditBinding((ConstraintLayout) rootView, toolbar, dataEditText);
    }
}
