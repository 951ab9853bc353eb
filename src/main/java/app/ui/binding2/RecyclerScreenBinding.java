/*
 * Binds the recycler_screen layout to a recycler view, a toolbar and the ConstraintLayout root,
 * which also serves as the contentLayout field. inflate creates the root detached, attaches it
 * when asked and passes it to bind. bind looks up the two children and returns a binding with the
 * root stored twice, or throws naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.R;
import telvirix.hello.ui.base.customview.TrueToolbarView;

public final class RecyclerScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * This is the same object as rootView, because bind passes the root for both constructor
     * parameters.
     */
    public final ConstraintLayout contentLayout;

    public final TrueToolbarView toolbarView;

    private RecyclerScreenBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
        @NonNull TrueToolbarView toolbarView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes parent's layout parameters but stays detached until the flag says
        // otherwise.
        View root = inflater.inflate(R.layout.recycler_screen, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // The field recyclerView is filled from R.id.itemList.
            id = R.id.itemList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // contentLayout is not looked up, because findChildViewById searches only below the
            // root. The root itself is taken by cast, and a root that is not a ConstraintLayout
            // throws ClassCastException at this point, before the toolbar is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.toolbarView;
            TrueToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as contentLayout.
            return new RecyclerScreenBinding(contentLayout, recyclerView, contentLayout,
                toolbarView);
        }
        // Names the missing id, either itemList or toolbarView, as a package:type/entry resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
