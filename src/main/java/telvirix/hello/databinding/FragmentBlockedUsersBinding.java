/*
 * Turns the fragment_blocked_users layout into views and keeps its list and TrueToolbarView; both
 * inflate overloads pass the inflated root to bind, which finds each view by id and fails on the
 * first one missing.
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

/** Binding for layout fragment_blocked_users. */
public final class FragmentBlockedUsersBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView blockedUserRecyclerView;
    public final TrueToolbarView toolbar;

    /**
     * Only bind calls this, after both views were found, so no field is null.
     */
    private FragmentBlockedUsersBinding(ConstraintLayout rootView, RecyclerView blockedUserRecyclerView, TrueToolbarView toolbar) {
        this.rootView = rootView;
        this.blockedUserRecyclerView = blockedUserRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBlockedUsersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so inflate returns it rather than parent; attachToParent
     * true then adds it to parent, which must not be null.
     */
    public static FragmentBlockedUsersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_blocked_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBlockedUsersBinding bind(View rootView) {
        int id;
        // The list is looked up first, then the toolbar; a lookup that finds nothing throws with
        // the resource name of its id.
        id = R.id.blockedUserRecyclerView;
        RecyclerView blockedUserRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (blockedUserRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolbar;
        TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView must be a ConstraintLayout or this cast throws.
        return new FragmentBlockedUsersBinding((ConstraintLayout) rootView, blockedUserRecyclerView, toolbar);
    }
}
