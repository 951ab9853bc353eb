/*
 * Inflates or wraps the fragment_locked_thread layout and holds its six required child views in
 * final fields, with the ConstraintLayout root behind getRoot. Both inflate overloads finish in
 * bind. Bind finds each id below the root, throws on the first miss, and then hands every view to
 * the private constructor in one call.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.base.customview.SearchView;

/** Binding for layout fragment_locked_thread. */
public final class FragmentLockedThreadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView pinButton;
    public final ImageView settingsImageView;
    /**
     * This is the app's own SearchView from ui.base.customview, not a platform widget, so the
     * searchView id must resolve to that class or bind throws ClassCastException.
     */
    public final SearchView searchView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    /**
     * Typed as plain View, so whatever widget carries lockedThreadTip passes bind.
     */
    public final View lockedThreadTip;

    /**
     * Private so every instance is built by bind with all six views present; the two ImageView
     * parameters are adjacent, so their order must match the call.
     */
    private FragmentLockedThreadBinding(ConstraintLayout rootView, ImageView pinButton, ImageView settingsImageView, SearchView searchView, RecyclerView recyclerView, TextView emptyText, View lockedThreadTip) {
        this.rootView = rootView;
        this.pinButton = pinButton;
        this.settingsImageView = settingsImageView;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.lockedThreadTip = lockedThreadTip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLockedThreadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; parent only supplies layout params. The root is added when
     * attachToParent is true, which requires a non-null parent, and binding follows the add.
     */
    public static FragmentLockedThreadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_locked_thread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing id. For example, if emptyText is
     * absent, the message names R.id.emptyText and lockedThreadTip is never searched.
     */
    public static FragmentLockedThreadBinding bind(View rootView) {
        int id;
        id = R.id.pinButton;
        ImageView pinButton = ViewBindings.findChildViewById(rootView, id);
        if (pinButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.settingsImageView;
        ImageView settingsImageView = ViewBindings.findChildViewById(rootView, id);
        if (settingsImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.searchView;
        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.emptyText;
        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lockedThreadTip;
        View lockedThreadTip = ViewBindings.findChildViewById(rootView, id);
        if (lockedThreadTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The ConstraintLayout cast comes after all lookups, so a wrong root type surfaces only
        // when every child was found.
        return new FragmentLockedThreadBinding((ConstraintLayout) rootView, pinButton, settingsImageView, searchView, recyclerView, emptyText, lockedThreadTip);
    }
}
