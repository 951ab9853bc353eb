/*
 * Turns the fragment_activity layout into views and holds the five views that screen code works
 * with. Both inflate overloads create the view tree and hand it to bind, which looks each id up
 * under the root and builds the binding from the results. A layout missing any of the ids fails
 * when the binding is created, not on first use of a field.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_activity. */
public final class FragmentActivityBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts it to ConstraintLayout, so another root type
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final Toolbar toolbarView;
    public final RecyclerView recyclerView;
    public final Button inviteFriendsButton;
    public final ProgressBar progressBar;
    public final FrameLayout contentLayout;

    private FragmentActivityBinding(ConstraintLayout rootView, Toolbar toolbarView, RecyclerView recyclerView, Button inviteFriendsButton, ProgressBar progressBar, FrameLayout contentLayout) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
        this.recyclerView = recyclerView;
        this.inviteFriendsButton = inviteFriendsButton;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and gets no layout params from a
     * parent.
     */
    public static FragmentActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, not parent, which is what
        // bind needs; parent still supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.fragment_activity, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentActivityBinding bind(View rootView) {
        int id;
        // id is reused for every lookup so the message names the resource that failed; the checks
        // run in this order and stop at the first missing view.
        id = R.id.toolbarView;
        Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.inviteFriendsButton;
        Button inviteFriendsButton = ViewBindings.findChildViewById(rootView, id);
        if (inviteFriendsButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.contentLayout;
        FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentActivityBinding((ConstraintLayout) rootView, toolbarView, recyclerView, inviteFriendsButton, progressBar, contentLayout);
    }
}
