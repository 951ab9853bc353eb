/*
 * Turns the fragment_dialog_coutry_code layout into views and keeps its two RecyclerViews and
 * EditText; both inflate overloads pass the new root to bind, which finds the three views by id
 * and throws when one is absent.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_dialog_coutry_code. */
public final class FragmentDialogCoutryCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView searchList;
    public final RecyclerView messageList;
    public final EditText messageInput;

    /**
     * Private, so a binding with unset views cannot be built outside bind.
     */
    private FragmentDialogCoutryCodeBinding(ConstraintLayout rootView, RecyclerView searchList, RecyclerView messageList, EditText messageInput) {
        this.rootView = rootView;
        this.searchList = searchList;
        this.messageList = messageList;
        this.messageInput = messageInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the root is not attached.
     */
    public static FragmentDialogCoutryCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDialogCoutryCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the return value is the layout root that bind needs; the
        // root is added to parent only when attachToParent is true, and parent must then exist.
        View root = inflater.inflate(R.layout.fragment_dialog_coutry_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogCoutryCodeBinding bind(View rootView) {
        int id;
        // searchList is checked first, then messageList, then messageInput; id names the missing
        // one in the exception.
        id = R.id.searchList;
        RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
        if (searchList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.messageList;
        RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
        if (messageList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.messageInput;
        EditText messageInput = ViewBindings.findChildViewById(rootView, id);
        if (messageInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the root passed to bind to be a ConstraintLayout.
        return new FragmentDialogCoutryCodeBinding((ConstraintLayout) rootView, searchList, messageList, messageInput);
    }
}
