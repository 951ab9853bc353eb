/*
 * Binds the fragment_select_friends layout to typed fields: an app bar and a coordinator held as
 * plain Views, a friends list, a search toolbar, a done button and a progress bar. Callers either
 * inflate, which builds the tree and forwards it to bind, or call bind on a tree they already
 * have, and both paths end in the same lookups. The instance is immutable, and getRoot gives back
 * the ConstraintLayout root.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.layout.SearchToolbar;

/** Binding for layout fragment_select_friends. */
public final class FragmentSelectFriendsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Kept as a bare View, so a caller that needs a specific layout type must cast it.
     */
    public final View appBar;
    public final View coordinator;
    public final RecyclerView friendsRecycleView;
    public final SearchToolbar searchToolbar;
    public final Button doneButton;
    public final ProgressBar contentProgress;

    private FragmentSelectFriendsBinding(ConstraintLayout rootView, View appBar, View coordinator, RecyclerView friendsRecycleView, SearchToolbar searchToolbar, Button doneButton, ProgressBar contentProgress) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.friendsRecycleView = friendsRecycleView;
        this.searchToolbar = searchToolbar;
        this.doneButton = doneButton;
        this.contentProgress = contentProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root gets no layout params from a parent and is not attached.
     */
    public static FragmentSelectFriendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses parent only for layout params. With attachToParent true the root is added by
     * addView, which requires parent to be non-null.
     */
    public static FragmentSelectFriendsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the six lookups is required. The first null, in the order appBar, coordinator,
     * friendsRecycleView, searchToolbar, doneButton, contentProgress, throws NullPointerException
     * naming that id, and no binding is built.
     */
    public static FragmentSelectFriendsBinding bind(View rootView) {
        int id;
        id = R.id.appBar;
        View appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.coordinator;
        View coordinator = ViewBindings.findChildViewById(rootView, id);
        if (coordinator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.friendsRecycleView;
        RecyclerView friendsRecycleView = ViewBindings.findChildViewById(rootView, id);
        if (friendsRecycleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.searchToolbar;
        SearchToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
        if (searchToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.doneButton;
        Button doneButton = ViewBindings.findChildViewById(rootView, id);
        if (doneButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Last check; once it passes, all six references handed to the constructor below are
        // non-null.
        id = R.id.contentProgress;
        ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
        if (contentProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes the root itself is a ConstraintLayout and throws ClassCastException
        // otherwise.
        return new FragmentSelectFriendsBinding((ConstraintLayout) rootView, appBar, coordinator, friendsRecycleView, searchToolbar, doneButton, contentProgress);
    }
}
