/*
 * Binds a screen made of a RecyclerView and a toolbar view under a ConstraintLayout root. bind
 * checks the list first and the toolbar second, and throws a NullPointerException naming the first
 * one that is missing. Both inflate overloads build the screen from the toolbarList layout and
 * then call bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.TrueToolbarView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ToolbarListBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final TrueToolbarView toolbar;

    private ToolbarListBinding2(ConstraintLayout rootView, RecyclerView recyclerView, TrueToolbarView toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ToolbarListBinding2 bind(View v) {
        // If the list is absent, the toolbar is never looked up and the message carries the
        // recyclerView resource name; a missing toolbar alone yields the toolbar name.
        int id = ViewIds.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, id);
        if (recyclerView != null) {
            id = ViewIds.toolbar;
            TrueToolbarView trueToolbarView = (TrueToolbarView) ViewBindings.findChildViewById(v, id);
            if (trueToolbarView != null) {
                return new ToolbarListBinding2((ConstraintLayout) v, recyclerView, trueToolbarView);
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With a null parent, no parent layout params are applied and the screen is not attached.
     */
    public static ToolbarListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is added by hand when attachToRoot is true, so root must be non-null in that
        // case.
        View inflate = inflater.inflate(ResourceIds2.toolbarList, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
