/*
 * Turns the fragment_all_threads layout into views and keeps its toolbar and thread list; inflate
 * creates the tree and bind finds both views under the root, throwing if either id is absent.
 */
package telvirix.hello.databinding;

import telvirix.hello.ui.base.customview.TrueToolbarView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_all_threads. */
public final class FragmentAllThreadsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TrueToolbarView toolbarView;
    public final RecyclerView allThreadsRecyclerView;

    /**
     * Private so that a binding only comes from inflate or bind, after every view has been found.
     */
    private FragmentAllThreadsBinding(ConstraintLayout rootView, TrueToolbarView toolbarView, RecyclerView allThreadsRecyclerView) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
        this.allThreadsRecyclerView = allThreadsRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAllThreadsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAllThreadsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root; when attachToParent
        // is true the root is added to parent afterwards, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_all_threads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAllThreadsBinding bind(View rootView) {
        int id;
        // The toolbar is checked before the list; the NullPointerException names the first id not
        // found under rootView.
        id = R.id.toolbarView;
        TrueToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.allThreadsRecyclerView;
        RecyclerView allThreadsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (allThreadsRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout root to be a ConstraintLayout.
        return new FragmentAllThreadsBinding((ConstraintLayout) rootView, toolbarView, allThreadsRecyclerView);
    }
}
