package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.ui.base.customview.reaction.PostReactionPanelView;
import telvirix.hello.ui.feed.CustomEllipsizeTextView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/** Binding for the post item layout providing typed access to UI elements. */
public final class PostItemBinding implements ViewBinding {

    /** Root view of the inflated layout. */
    private final ConstraintLayout root;

    /** Simple TextView widget bound from layout. */
    public final TextView titleText;

    /** Simple CustomEllipsizeTextView widget bound from layout. */
    public final CustomEllipsizeTextView bodyText;

    /** Simple ImageView widget bound from layout. */
    public final ImageView avatarImage;

    /** Simple ImageView widget bound from layout. */
    public final ImageView thumbnailImage;

    /** Simple Space widget bound from layout. */
    public final Space spacer;

    /** Simple LinearLayout widget bound from layout. */
    public final LinearLayout actionsLayout;

    /** The root ConstraintLayout, also exposed as a field. */
    public final ConstraintLayout contentLayout;

    /** Simple View widget bound from layout. */
    public final View divider;

    /** Nested binding bound from its inner layout. */
    public final ReactionBarBinding reactionBar;

    /** Simple PostReactionPanelView widget bound from layout. */
    public final PostReactionPanelView reactionPanel;

    /** Simple Group widget bound from layout. */
    public final Group group;

    /**
     * Constructor initializing binding references from layout views.
     * @param root root view
     * @param group group
     * @param titleText title text
     * @param spacer spacer
     * @param avatarImage avatar image
     * @param actionsLayout actions layout
     * @param contentLayout content layout
     * @param bodyText body text
     * @param thumbnailImage thumbnail image
     * @param divider divider
     * @param reactionBar reaction bar
     * @param reactionPanel reaction panel
     */
    private PostItemBinding(ConstraintLayout root, Group group, TextView titleText, Space spacer, ImageView avatarImage, LinearLayout actionsLayout, ConstraintLayout contentLayout, CustomEllipsizeTextView bodyText, ImageView thumbnailImage, View divider, ReactionBarBinding reactionBar, PostReactionPanelView reactionPanel) {
        // References are stored as given and never looked up again, so the binding keeps pointing
        // at the views of the tree passed to bind.
        this.root = root;
        this.group = group;
        this.titleText = titleText;
        this.spacer = spacer;
        this.avatarImage = avatarImage;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.thumbnailImage = thumbnailImage;
        this.divider = divider;
        this.reactionBar = reactionBar;
        this.reactionPanel = reactionPanel;
    }

    /**
     * Binds provided view to the binding by resolving views via ids.
     * @param rootView root view
     * @return binding instance
     */
    public static PostItemBinding bind(View rootView) {
        // id always holds the id of the lookup being attempted, so the exception below names the
        // first required view that came back null. Each lookup must set id before it runs.
        int id;
        id = ViewIds.group;
        Group group = ViewBindings.findChildViewById(rootView, id);
        if (group != null) {
            id = ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.spacer;
                Space spacer = ViewBindings.findChildViewById(rootView, id);
                if (spacer != null) {
                    id = ViewIds.avatarImage;
                    ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                    if (avatarImage != null) {
                        id = ViewIds.actionsLayout;
                        LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
                        if (actionsLayout != null) {
                            // contentLayout is the root itself, not a child lookup, so it cannot
                            // be missing and leaves id unchanged. The cast throws
                            // ClassCastException if the layout root is not a ConstraintLayout.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            id = ViewIds.bodyText;
                            CustomEllipsizeTextView bodyText = ViewBindings.findChildViewById(rootView, id);
                            if (bodyText != null) {
                                id = ViewIds.thumbnailImage;
                                ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
                                if (thumbnailImage != null) {
                                    id = ViewIds.divider;
                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        id = ViewIds.reactionBar;
                                        View viewreactionBar = ViewBindings.findChildViewById(rootView, id);
                                        if (viewreactionBar != null) {
                                            // The nested binding resolves its own children. Any
                                            // exception it throws propagates as is, and the
                                            // missing-id message below is not reached.
                                            ReactionBarBinding reactionBar = ReactionBarBinding.bind(viewreactionBar);
                                            id = ViewIds.reactionPanel;
                                            PostReactionPanelView reactionPanel = ViewBindings.findChildViewById(rootView, id);
                                            if (reactionPanel != null) {
                                                // Arguments are positional: avatarImage and
                                                // thumbnailImage are both ImageView, so swapping
                                                // them would compile but bind the wrong views. root
                                                // and contentLayout receive the same object.
                                                return new PostItemBinding((ConstraintLayout) rootView, group, titleText, spacer, avatarImage, actionsLayout, contentLayout, bodyText, thumbnailImage, divider, reactionBar, reactionPanel);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates layout into provided parent, optionally attaching to the parent.
     * @param inflater layout inflater
     * @param parent parent view group
     * @param attachToParent true to attach to parent
     * @return binding instance
     */
    public static PostItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's LayoutParams from parent
        // without adding it; the view is added explicitly below when requested.
        View root = inflater.inflate(ResourceIds2.postItem, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view of the binding.
     * @return root view
     */
    public ConstraintLayout getRoot() {
        // Same instance as contentLayout.
        return root;
    }
}
