/*
 * Holds direct references to the views of the form layout so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which builds the layout and passes it to
 * bind, or they call bind on a view tree that already exists. bind finds each required child by id
 * in a fixed order and only then calls the private constructor, so every public field is set once
 * and is non-null afterwards. A missing child ends binding with a NullPointerException naming that
 * child's resource, and a child of the wrong class fails its cast.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.SafeEditText;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class FormBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the passed view to ConstraintLayout,
     * so the form layout must have one at its root.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final CheckBox checkBox;

    @androidx.annotation.NonNull
    public final View separatorView;

    @androidx.annotation.NonNull
    public final Space spacer;

    @androidx.annotation.NonNull
    public final View footerView;

    @androidx.annotation.NonNull
    public final SafeEditText editText;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final TrueToolbarView toolbar;

    /**
     * Only bind calls this, after every argument has passed its null check. The parameter order
     * differs from the field order, so a new view must be added both here and in the matching call
     * in bind.
     */
    private FormBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull Space spacer, @androidx.annotation.NonNull CheckBox checkBox, @androidx.annotation.NonNull View separatorView, @androidx.annotation.NonNull SafeEditText editText, @androidx.annotation.NonNull NestedScrollView scrollView, @androidx.annotation.NonNull View footerView, @androidx.annotation.NonNull TrueToolbarView toolbar) {
        this.rootView = rootView;
        this.spacer = spacer;
        this.checkBox = checkBox;
        this.separatorView = separatorView;
        this.editText = editText;
        this.scrollView = scrollView;
        this.footerView = footerView;
        this.toolbar = toolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent to build layout parameters
        // without adding the view, so the addView below is the only attach. When attachToParent is
        // true, parent must not be null or addView throws.
        View root = inflater.inflate(ResourceIds2.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown while root
        // is already inside parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FormBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id below.
        int id;
        // Each id is stored before its lookup, so on a break id holds the child that was not
        // found. When several children are missing, the first in this order is reported: if both
        // checkBox and toolbar are absent, the message names checkBox's id.
        missingId: {
            id = ViewIds.formSpacer;
            // The cast throws ClassCastException, not a break, when the view with this id exists
            // but is not a Space.
            Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = ViewIds.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.separator;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = ViewIds.editText;
            SafeEditText editText = (SafeEditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            TrueToolbarView toolbar = (TrueToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root cast assumes the form
            // layout's top view is a ConstraintLayout.
            return new FormBinding((ConstraintLayout) rootView, spacer, checkBox, separatorView, editText, scrollView, footerView, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
