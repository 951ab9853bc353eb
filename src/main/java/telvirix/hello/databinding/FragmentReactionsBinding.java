/*
 * Binds fragment_reactions, exposing its toolbar and one RecyclerView. inflate builds the tree and
 * passes its root to bind. bind finds both IDs, throws a NullPointerException naming the first
 * missing one, then casts the root to ConstraintLayout and constructs the binding.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_reactions. */
public final class FragmentReactionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TrueToolbarView toolbar;
    public final RecyclerView recyclerView;

    private FragmentReactionsBinding(ConstraintLayout rootView, TrueToolbarView toolbar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReactionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only when attachToParent is true; parent must
     * then be non-null.
     */
    public static FragmentReactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * toolbar is searched first, so a layout missing both IDs reports only toolbar.
     */
    public static FragmentReactionsBinding bind(View rootView) {
        int id;
        id = R.id.toolbar;
        TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast to ConstraintLayout runs after both lookups and throws a ClassCastException if
        // the root is another type.
        return new FragmentReactionsBinding((ConstraintLayout) rootView, toolbar, recyclerView);
    }
}
