/*
 * Inflates or wraps the fragment_main_feed layout and exposes its sixteen required child views as
 * final fields, with the ConstraintLayout root behind getRoot. Both inflate overloads lead to
 * bind, which searches below the root for each id in a fixed order. Bind throws
 * NullPointerException with the missing id's resource name at the first absence and otherwise
 * builds the holder in one constructor call. The views are mixed: plain Views and widgets, two
 * RecyclerViews, a SwipeRefreshLayout, an AppBarLayout, a ComposeView and a core
 * MixColoredTextView. Each must match its declared type at bind time.
 */
package telvirix.hello.databinding;

import telvirix.hello.core.ui.base.customview.MixColoredTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_main_feed. */
public final class FragmentMainFeedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A plain View whose field happens to be named viewBinding; bind requires only that some view
     * carries this id.
     */
    public final View viewBinding;
    public final Button messengerButton;
    public final AppBarLayout appBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Button postButton;
    /**
     * This and pinnedRecyclerView are separate RecyclerViews under different ids, so configuring
     * one never touches the other.
     */
    public final RecyclerView recyclerView;
    public final ImageView createThreadImageViewBg;
    public final RecyclerView pinnedRecyclerView;
    public final Button peoplePickerButton;
    public final FrameLayout pinnedContainer;
    /**
     * A ComposeView found like any other child; bind only locates it and sets no content.
     */
    public final ComposeView composeView;
    public final FrameLayout createThreadContainer;
    public final ImageView createThreadImageView;
    /**
     * Typed as MixColoredTextView from the core UI package, so createThreadTextView must resolve
     * to that class.
     */
    public final MixColoredTextView createThreadTextView;
    public final View startBackgroundView;
    public final ImageView createThreadBackgroundImageView;

    /**
     * Private so bind is the sole caller. Many parameters share a type (three Buttons, two
     * RecyclerViews, four ImageViews, two FrameLayouts, two plain Views), so a swapped argument in
     * bind's final call compiles yet binds the wrong view.
     */
    private FragmentMainFeedBinding(ConstraintLayout rootView, View viewBinding, Button messengerButton, AppBarLayout appBar, SwipeRefreshLayout swipeRefreshLayout, Button postButton, RecyclerView recyclerView, ImageView createThreadImageViewBg, RecyclerView pinnedRecyclerView, Button peoplePickerButton, FrameLayout pinnedContainer, ComposeView composeView, FrameLayout createThreadContainer, ImageView createThreadImageView, MixColoredTextView createThreadTextView, View startBackgroundView, ImageView createThreadBackgroundImageView) {
        this.rootView = rootView;
        this.viewBinding = viewBinding;
        this.messengerButton = messengerButton;
        this.appBar = appBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.postButton = postButton;
        this.recyclerView = recyclerView;
        this.createThreadImageViewBg = createThreadImageViewBg;
        this.pinnedRecyclerView = pinnedRecyclerView;
        this.peoplePickerButton = peoplePickerButton;
        this.pinnedContainer = pinnedContainer;
        this.composeView = composeView;
        this.createThreadContainer = createThreadContainer;
        this.createThreadImageView = createThreadImageView;
        this.createThreadTextView = createThreadTextView;
        this.startBackgroundView = startBackgroundView;
        this.createThreadBackgroundImageView = createThreadBackgroundImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMainFeedBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root carries no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout params while the inflater leaves the root detached. The manual
     * addView runs only for attachToParent true, and there a null parent throws
     * NullPointerException before bind is reached.
     */
    public static FragmentMainFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sixteen lookups run in field order and stop at the first missing id. For example, without
     * composeView the first ten lookups pass, the eleventh throws naming R.id.composeView, and the
     * last five are never searched. Because each generic result is cast to its local's type, a
     * view of another class under a right id throws ClassCastException at that assignment instead.
     */
    public static FragmentMainFeedBinding bind(View rootView) {
        int id;
        id = R.id.viewBinding;
        View viewBinding = ViewBindings.findChildViewById(rootView, id);
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.messengerButton;
        Button messengerButton = ViewBindings.findChildViewById(rootView, id);
        if (messengerButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.postButton;
        Button postButton = ViewBindings.findChildViewById(rootView, id);
        if (postButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Looked up by its own id, distinct from pinnedRecyclerView's, so the two lists cannot be
        // confused at bind time.
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.createThreadImageViewBg;
        ImageView createThreadImageViewBg = ViewBindings.findChildViewById(rootView, id);
        if (createThreadImageViewBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pinnedRecyclerView;
        RecyclerView pinnedRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (pinnedRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.peoplePickerButton;
        Button peoplePickerButton = ViewBindings.findChildViewById(rootView, id);
        if (peoplePickerButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pinnedContainer;
        FrameLayout pinnedContainer = ViewBindings.findChildViewById(rootView, id);
        if (pinnedContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.composeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.createThreadContainer;
        FrameLayout createThreadContainer = ViewBindings.findChildViewById(rootView, id);
        if (createThreadContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.createThreadImageView;
        ImageView createThreadImageView = ViewBindings.findChildViewById(rootView, id);
        if (createThreadImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.createThreadTextView;
        MixColoredTextView createThreadTextView = ViewBindings.findChildViewById(rootView, id);
        if (createThreadTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.startBackgroundView;
        View startBackgroundView = ViewBindings.findChildViewById(rootView, id);
        if (startBackgroundView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.createThreadBackgroundImageView;
        ImageView createThreadBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
        if (createThreadBackgroundImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after all sixteen children are found, so a root that is not a
        // ConstraintLayout fails with ClassCastException rather than a missing-view message.
        return new FragmentMainFeedBinding((ConstraintLayout) rootView, viewBinding, messengerButton, appBar, swipeRefreshLayout, postButton, recyclerView, createThreadImageViewBg, pinnedRecyclerView, peoplePickerButton, pinnedContainer, composeView, createThreadContainer, createThreadImageView, createThreadTextView, startBackgroundView, createThreadBackgroundImageView);
    }
}
