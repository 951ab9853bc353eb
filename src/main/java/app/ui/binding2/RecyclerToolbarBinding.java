/*
 * Binds the recycler_toolbar layout: a ConstraintLayout root with a RecyclerView and a
 * TrueToolbarView. inflate builds the layout and calls bind; the one-argument form passes no
 * parent and does not attach. bind finds the list first and the toolbar second and throws a
 * NullPointerException naming whichever is missing first. Otherwise both fields are set.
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

public final class RecyclerToolbarBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TrueToolbarView toolbar;

    private RecyclerToolbarBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TrueToolbarView toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RecyclerToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is returned detached, with default layout parameters.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecyclerToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds2.recycler_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RecyclerToolbarBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id below.
        int id;
        missingId: {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            // Checked after the list, so if both are missing the message names the recyclerView
            // id.
            TrueToolbarView toolbar = (TrueToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when both children were found; a root of another class throws
            // ClassCastException at this cast.
            return new RecyclerToolbarBinding((ConstraintLayout) rootView, recyclerView, toolbar);
        }
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
