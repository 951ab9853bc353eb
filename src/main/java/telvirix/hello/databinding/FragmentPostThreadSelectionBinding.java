/*
 * Wraps a fragment_post_thread_selection tree and exposes four required descendants as final
 * fields: a progress bar, a rounded frame, a list and the toolbar. The inflate overloads build the
 * tree and pass its root to bind. bind looks up each ID, throws a NullPointerException naming the
 * first one it cannot find, and only then constructs the binding, so no field is ever null.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.core.ui.base.customview.RoundedFrameLayout;
import telvirix.hello.ui.base.customview.TrueToolbarView;

/** Binding for layout fragment_post_thread_selection. */
public final class FragmentPostThreadSelectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ProgressBar progressBar;
    public final RoundedFrameLayout roundedFrameLayout;
    public final RecyclerView listView;
    public final TrueToolbarView toolbar;

    /**
     * Private, so instances come only from bind. The fields are independent final references, so
     * assigning toolbar first changes nothing.
     */
    private FragmentPostThreadSelectionBinding(ConstraintLayout rootView, ProgressBar progressBar, RoundedFrameLayout roundedFrameLayout, RecyclerView listView, TrueToolbarView toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.roundedFrameLayout = roundedFrameLayout;
        this.listView = listView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPostThreadSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so parent only provides layout params. When attachToParent is
     * true, parent must be non-null, because the root is added with addView.
     */
    public static FragmentPostThreadSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_post_thread_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order progressBar, roundedFrameLayout, listView, toolbar. With listView
     * absent, the first two succeed and the third throws before toolbar is searched.
     */
    public static FragmentPostThreadSelectionBinding bind(View rootView) {
        int id;
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.roundedFrameLayout;
        RoundedFrameLayout roundedFrameLayout = ViewBindings.findChildViewById(rootView, id);
        if (roundedFrameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.listView;
        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolbar;
        TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout only after all four lookups, so a different root
        // type surfaces here as a ClassCastException.
        return new FragmentPostThreadSelectionBinding((ConstraintLayout) rootView, progressBar, roundedFrameLayout, listView, toolbar);
    }
}
