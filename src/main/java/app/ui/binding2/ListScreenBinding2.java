/*
 * Binds the list_screen layout, rooted in a ConstraintLayout, to fields for a content container, a
 * retry button, a progress bar, a recycler view and a toolbar. inflate creates the root detached,
 * optionally adds it to parent, and passes it to bind. bind finds the five children by id in a
 * fixed order. It then either returns a binding with all of them set or throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.R;
import telvirix.hello.ui.base.customview.TrueToolbarView;

public final class ListScreenBinding2 implements ViewBinding {
    /**
     * Kept as ConstraintLayout so getRoot returns the concrete type; the cast in bind is what
     * guarantees it.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout contentLayout;

    public final Button retryButton;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TrueToolbarView toolbarView;

    private ListScreenBinding2(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout contentLayout, @NonNull Button retryButton,
        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
        @NonNull TrueToolbarView toolbarView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached but with parent's layout parameters; whether it is added
        // depends only on attachToParent.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it.
        // With false, the caller must add the root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding2 bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Lookups follow field order, so reordering them changes which id is reported when several
        // views are missing.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The generic lookup casts to the variable's type. A view with this id that is not a
            // RecyclerView therefore fails with ClassCastException rather than being reported as
            // missing.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TrueToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // Every child has been found by this point, and the root must be a ConstraintLayout
            // for the cast to succeed.
            return new ListScreenBinding2((ConstraintLayout) rootView, contentLayout, retryButton,
                progressBar, recyclerView, toolbarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name, so it reads like the prefix
        // followed by package:id/toolbarView when the toolbar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
