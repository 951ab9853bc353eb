/*
 * Holds the views of one inflated fragment_profile tree: the toolbar, a RecyclerView, two
 * ImageView buttons, an avatar ImageView, a ComposeView, and two references typed only as View.
 * inflate creates the tree and forwards its root to bind. bind resolves all eight IDs and throws
 * on the first missing one, and the private constructor only stores what bind found. Every
 * instance therefore has all eight fields non-null, and getRoot returns the same root that bind
 * was given.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_profile. */
public final class FragmentProfileBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TrueToolbarView toolbar;
    public final RecyclerView recyclerView;
    public final ImageView settingsButton;
    public final ImageView backImageButton;
    /**
     * Typed only as View, so any view class under this ID satisfies bind and no narrowing cast can
     * fail.
     */
    public final View antiTwinkle;
    public final ImageView avatarImageView;
    public final ComposeView composeView;
    /**
     * Also a plain View, so the layout may put any View subclass under this ID.
     */
    public final View progressLayout;

    private FragmentProfileBinding(ConstraintLayout rootView, TrueToolbarView toolbar, RecyclerView recyclerView, ImageView settingsButton, ImageView backImageButton, View antiTwinkle, ImageView avatarImageView, ComposeView composeView, View progressLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.settingsButton = settingsButton;
        this.backImageButton = backImageButton;
        this.antiTwinkle = antiTwinkle;
        this.avatarImageView = avatarImageView;
        this.composeView = composeView;
        this.progressLayout = progressLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; parent only supplies layout params, and the
     * root is added by hand. parent must be non-null when attachToParent is true.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The eight lookups run in field order. Example: with settingsButton missing, toolbar and
     * recyclerView are found, then the third lookup throws with a message ending in
     * id/settingsButton, and the remaining five are never searched.
     */
    public static FragmentProfileBinding bind(View rootView) {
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
        id = R.id.settingsButton;
        ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
        if (settingsButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.backImageButton;
        ImageView backImageButton = ViewBindings.findChildViewById(rootView, id);
        if (backImageButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.antiTwinkle;
        View antiTwinkle = ViewBindings.findChildViewById(rootView, id);
        if (antiTwinkle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatarImageView;
        ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
        if (avatarImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.composeView;
        // Only located here; a ComposeView renders nothing until content is set on it.
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressLayout;
        View progressLayout = ViewBindings.findChildViewById(rootView, id);
        if (progressLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casts the root to ConstraintLayout after every child is found, so a missing child is
        // reported before a wrong root type.
        return new FragmentProfileBinding((ConstraintLayout) rootView, toolbar, recyclerView, settingsButton, backImageButton, antiTwinkle, avatarImageView, composeView, progressLayout);
    }
}
