/*
 * Binds the toolbar list layout: an action button, a RecyclerView and a TrueToolbarView under a
 * ConstraintLayout root. inflate builds it from ResourceIds2.toolbar_list and passes the root to
 * bind. bind resolves the three children in order and throws, naming the first one that is
 * missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.TrueToolbarView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ToolbarListBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final Button actionButton;

    public final RecyclerView recyclerView;

    public final TrueToolbarView toolbar;

    private ToolbarListBinding(ConstraintLayout root, Button actionButton,
            RecyclerView recyclerView, TrueToolbarView toolbar) {
        this.root = root;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; a parent only supplies layout parameters.
        View root = inflater.inflate(ResourceIds2.toolbar_list, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static ToolbarListBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // actionButton is resolved from ViewIds.list_action_button. A missing button fails
            // before the list or toolbar are looked up.
            id = ViewIds.list_action_button;
            Button actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            TrueToolbarView toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast fails with ClassCastException
            // for a root that is not a ConstraintLayout.
            return new ToolbarListBinding((ConstraintLayout) view, actionButton, recyclerView,
                    toolbar);
        }
        // getResourceName throws Resources.NotFoundException itself if the failed ID is not a
        // known resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
