/*
 * Binds the search results screen: an app bar, a SearchToolbar, a content layout, a progress bar,
 * an action button and a results list under a coordinator root. The inflate overloads build the
 * layout detached, attach it only on request, and delegate to bind. bind resolves six children in
 * order and also exposes the root itself as the coordinator field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import telvirix.hello.ui.layout.SearchToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;
import app.di3.ResourceIds2;

public final class SearchResultsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final LinearLayout contentLayout;

    public final ProgressBar progressBar;

    public final Button actionButton;

    public final RecyclerView recyclerView;

    /**
     * Refers to the root view, not a child. bind fills it by casting rootView, so this field and
     * getRoot return the same object.
     */
    public final CoordinatorLayout coordinator;

    public final SearchToolbar searchToolbar;

    private SearchResultsBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            LinearLayout contentLayout, ProgressBar progressBar, Button actionButton,
            RecyclerView recyclerView, CoordinatorLayout coordinator,
            SearchToolbar searchToolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.searchToolbar = searchToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only after the one before it succeeds, and i is set before each so the
     * exception names the missing id. For example, with everything up to the recycler view found
     * but no searchToolbar, the message names ViewIds.searchToolbar and no binding is built.
     */
    public static SearchResultsBinding bind(View rootView) {
        int i = ViewIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, i);
        if (appBar != null) {
            i = ViewIds.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, i);
            if (contentLayout != null) {
                i = ViewIds.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
                if (progressBar != null) {
                    i = ViewIds.actionButton;
                    Button actionButton = ViewBindings.findChildViewById(rootView, i);
                    if (actionButton != null) {
                        i = ViewIds.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
                        if (recyclerView != null) {
                            // The root is cast only once the recycler view is found. A root that
                            // is not a CoordinatorLayout fails here with a ClassCastException
                            // instead of the missing-view message.
                            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
                            i = ViewIds.searchToolbar;
                            SearchToolbar searchToolbar = ViewBindings.findChildViewById(rootView, i);
                            if (searchToolbar != null) {
                                return new SearchResultsBinding((CoordinatorLayout) rootView, appBar, contentLayout, progressBar, actionButton, recyclerView, coordinator, searchToolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * With no parent, no parent layout parameters are applied to the inflated root, and it stays
     * unattached.
     */
    public static SearchResultsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.searchResults, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
