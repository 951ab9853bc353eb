/*
 * Holds typed references to the seven child views of the fragment_feedback layout, which sit under
 * its ConstraintLayout root. A caller can inflate the layout through inflate, which always ends in
 * bind, or hand an already inflated root straight to bind. bind resolves every id before the
 * constructor runs, so an instance exists only when all seven views were found. After that the
 * fields are final and never change.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.base.customview.TrueToolbarView;

/** Binding for layout fragment_feedback. */
public final class FragmentFeedbackBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot. bind casts it to ConstraintLayout, so a
     * root of any other class fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final Space bottomSpace;
    public final TrueToolbarView trueToolbarView;
    public final NestedScrollView scrollView;
    public final RecyclerView attachmentsRecyclerView;
    public final EditText messageEditText;
    public final SwitchCompat contactCheckBox;
    public final ImageView checkBoxOverlay;

    private FragmentFeedbackBinding(ConstraintLayout rootView, Space bottomSpace, TrueToolbarView trueToolbarView, NestedScrollView scrollView, RecyclerView attachmentsRecyclerView, EditText messageEditText, SwitchCompat contactCheckBox, ImageView checkBoxOverlay) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.trueToolbarView = trueToolbarView;
        this.scrollView = scrollView;
        this.attachmentsRecyclerView = attachmentsRecyclerView;
        this.messageEditText = messageEditText;
        this.contactCheckBox = contactCheckBox;
        this.checkBoxOverlay = checkBoxOverlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the XML are not resolved
     * against any container and nothing is attached.
     */
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that fit parent, while
        // attachment waits for the step below. With attachToParent true and a null parent,
        // parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id below rootView, in field order, and stops at the first
     * one that is absent.
     */
    public static FragmentFeedbackBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception message names, through
        // getResourceName, exactly the id that was not found. For example, it names the
        // messageEditText entry when that view is missing.
        int id;
        id = R.id.bottomSpace;
        Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
        // A missing view ends binding at once with a NullPointerException, and the later ids are
        // not searched.
        if (bottomSpace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.trueToolbarView;
        TrueToolbarView trueToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (trueToolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.attachmentsRecyclerView;
        RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (attachmentsRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.messageEditText;
        EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
        if (messageEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.contactCheckBox;
        SwitchCompat contactCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (contactCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.checkBoxOverlay;
        ImageView checkBoxOverlay = ViewBindings.findChildViewById(rootView, id);
        if (checkBoxOverlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all seven lookups returned a view.
        return new FragmentFeedbackBinding((ConstraintLayout) rootView, bottomSpace, trueToolbarView, scrollView, attachmentsRecyclerView, messageEditText, contactCheckBox, checkBoxOverlay);
    }
}
