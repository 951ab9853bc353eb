/*
 * Binds fragment_report, exposing a bottom Space, the toolbar, a NestedScrollView, a message
 * EditText, a CheckBox and a separate ImageView over it. inflate creates the tree and forwards its
 * root to bind. bind looks up all six IDs in field order, throws on the first one not found, and
 * only then builds the binding, so every field is non-null.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.EditText;
import android.widget.CheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.base.customview.TrueToolbarView;

/** Binding for layout fragment_report. */
public final class FragmentReportBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Space bottomSpace;
    /**
     * Here the toolbar is found under the ID trueToolbarView, not toolbar, so the layout must use
     * that exact ID.
     */
    public final TrueToolbarView trueToolbarView;
    public final NestedScrollView scrollView;
    public final EditText messageEditText;
    /**
     * A separate ImageView from checkBox; bind requires both IDs to be present.
     */
    public final ImageView checkBoxOverlay;
    public final CheckBox checkBox;

    private FragmentReportBinding(ConstraintLayout rootView, Space bottomSpace, TrueToolbarView trueToolbarView, NestedScrollView scrollView, EditText messageEditText, ImageView checkBoxOverlay, CheckBox checkBox) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.trueToolbarView = trueToolbarView;
        this.scrollView = scrollView;
        this.messageEditText = messageEditText;
        this.checkBoxOverlay = checkBoxOverlay;
        this.checkBox = checkBox;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false; the root is added to parent by hand when attachToParent is
     * true, which requires a non-null parent.
     */
    public static FragmentReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if messageEditText were absent, bottomSpace, trueToolbarView and scrollView would
     * resolve, then the fourth lookup would throw with a name ending in id/messageEditText.
     */
    public static FragmentReportBinding bind(View rootView) {
        int id;
        id = R.id.bottomSpace;
        Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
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
        id = R.id.messageEditText;
        EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
        if (messageEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.checkBoxOverlay;
        ImageView checkBoxOverlay = ViewBindings.findChildViewById(rootView, id);
        if (checkBoxOverlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.checkBox;
        // A CheckBox is required here; a view of another class under this ID fails the cast on
        // assignment instead of reporting a missing view.
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout only after all six lookups succeed.
        return new FragmentReportBinding((ConstraintLayout) rootView, bottomSpace, trueToolbarView, scrollView, messageEditText, checkBoxOverlay, checkBox);
    }
}
