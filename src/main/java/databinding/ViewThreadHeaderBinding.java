/*
 * Holds typed references to fourteen child views of the view_thread_header layout: the members
 * avatar view; invite, copy-link and post buttons; three FrameLayout sections; thread name and
 * lock image; a post overlay and divider; and a ComposeView. The one- and two-argument inflate
 * overloads fill in the parent and attach arguments and delegate to the three-argument one. That
 * method inflates without attaching, calls addView when asked and passes the root to bind. bind
 * resolves all fourteen IDs in field order, throws a NullPointerException naming the first one
 * missing, then casts the root to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.feed.newfeed.common.ThreadMembersAvatarsView;

/** Binding for layout view_thread_header. */
public final class ViewThreadHeaderBinding implements ViewBinding {
    /**
     * Reached only through getRoot and never null once bind has returned.
     */
    private final ConstraintLayout rootView;

    public final ThreadMembersAvatarsView membersView;
    public final Button inviteButton;
    /**
     * copyLinkButton and topCopyLinkButton are separate Button views with distinct IDs, so
     * listeners or text set on one do not reach the other.
     */
    public final Button copyLinkButton;
    public final Button topCopyLinkButton;
    /**
     * postOverlay and divider2 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View postOverlay;
    public final Button postButton;
    public final FrameLayout headerLayout;
    public final FrameLayout detailsLayout;
    public final FrameLayout statsLayout;
    public final TextView threadNameTextView;
    public final ImageView lockedThreadImageView;
    public final TextView postTextView;
    public final View divider2;
    /**
     * The binding puts no content in this ComposeView; the caller supplies it through setContent.
     */
    public final ComposeView composeContainer;

    private ViewThreadHeaderBinding(ConstraintLayout rootView, ThreadMembersAvatarsView membersView, Button inviteButton, Button copyLinkButton, Button topCopyLinkButton, View postOverlay, Button postButton, FrameLayout headerLayout, FrameLayout detailsLayout, FrameLayout statsLayout, TextView threadNameTextView, ImageView lockedThreadImageView, TextView postTextView, View divider2, ComposeView composeContainer) {
        this.rootView = rootView;
        this.membersView = membersView;
        this.inviteButton = inviteButton;
        this.copyLinkButton = copyLinkButton;
        this.topCopyLinkButton = topCopyLinkButton;
        this.postOverlay = postOverlay;
        this.postButton = postButton;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.statsLayout = statsLayout;
        this.threadNameTextView = threadNameTextView;
        this.lockedThreadImageView = lockedThreadImageView;
        this.postTextView = postTextView;
        this.divider2 = divider2;
        this.composeContainer = composeContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the header comes back detached and without layout
     * params from a parent.
     */
    public static ViewThreadHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflated into parent (the header view itself). */
    public static ViewThreadHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Since this passes attachToParent as true, parent must be non-null, because addView is
        // called on it.
        return inflate(inflater, parent, true);
    }

    public static ViewThreadHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Example: from the two-argument overload attachToParent is true, so after this line the
        // root is added to parent as its last child, keeping the layout params inflation derived
        // from parent.
        View root = inflater.inflate(R.layout.view_thread_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a view tree built elsewhere; lookups cover only rootView's children and run in
     * field order.
     */
    public static ViewThreadHeaderBinding bind(View rootView) {
        int id;
        id = R.id.membersView;
        ThreadMembersAvatarsView membersView = ViewBindings.findChildViewById(rootView, id);
        if (membersView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.inviteButton;
        Button inviteButton = ViewBindings.findChildViewById(rootView, id);
        if (inviteButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.copyLinkButton;
        Button copyLinkButton = ViewBindings.findChildViewById(rootView, id);
        if (copyLinkButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.topCopyLinkButton;
        Button topCopyLinkButton = ViewBindings.findChildViewById(rootView, id);
        if (topCopyLinkButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.postOverlay;
        View postOverlay = ViewBindings.findChildViewById(rootView, id);
        if (postOverlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.postButton;
        Button postButton = ViewBindings.findChildViewById(rootView, id);
        if (postButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.headerLayout;
        FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.detailsLayout;
        FrameLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
        if (detailsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.statsLayout;
        FrameLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
        if (statsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.threadNameTextView;
        TextView threadNameTextView = ViewBindings.findChildViewById(rootView, id);
        if (threadNameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lockedThreadImageView;
        ImageView lockedThreadImageView = ViewBindings.findChildViewById(rootView, id);
        if (lockedThreadImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.postTextView;
        TextView postTextView = ViewBindings.findChildViewById(rootView, id);
        if (postTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.divider2;
        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Checked last, so a layout missing composeContainer fails only after the thirteen earlier
        // lookups succeed.
        id = R.id.composeContainer;
        ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
        if (composeContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ViewThreadHeaderBinding((ConstraintLayout) rootView, membersView, inviteButton, copyLinkButton, topCopyLinkButton, postOverlay, postButton, headerLayout, detailsLayout, statsLayout, threadNameTextView, lockedThreadImageView, postTextView, divider2, composeContainer);
    }
}
