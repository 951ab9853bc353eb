package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.core.ui.base.customview.RoundedFrameLayout;
import telvirix.hello.ui.base.customview.AvatarView;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import telvirix.hello.ui.messenger.conversation.MessageInputView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/** Binding for the conversation header layout providing typed access to UI elements. */
public final class ConversationHeaderBinding implements ViewBinding {

    /** Root view of the inflated layout. */
    private final ConstraintLayout root;

    /** Simple ImageView widget bound from layout. */
    public final ImageView imageView;

    /** Simple ProgressBar widget bound from layout. */
    public final ProgressBar progressBar;

    /** Simple Space widget bound from layout. */
    public final Space spacer;

    /** Simple MessageInputView widget bound from layout. */
    public final MessageInputView messageInput;

    /** Simple RecyclerView widget bound from layout. */
    public final RecyclerView recyclerView;

    /** Simple AvatarView widget bound from layout. */
    public final AvatarView avatar;

    /** Simple TrueToolbarView widget bound from layout. */
    public final TrueToolbarView toolbar;

    /** Simple RoundedFrameLayout widget bound from layout. */
    public final RoundedFrameLayout roundedFrame;

    /** Simple OfficialTitleView widget bound from layout. */
    public final OfficialTitleView officialTitle;

    /** The root ConstraintLayout, also exposed as a field. */
    public final ConstraintLayout container;

    /** The name the conversation screen reads the avatar by. */
    public final AvatarView avatarView;

    /**
     * Constructor initializing binding references from layout views.
     * @param root root view
     * @param avatar avatar
     * @param spacer spacer
     * @param container container
     * @param progressBar progress bar
     * @param messageInput message input
     * @param roundedFrame rounded frame
     * @param officialTitle official title
     * @param recyclerView recycler view
     * @param imageView image view
     * @param toolbar toolbar
     */
    private ConversationHeaderBinding(ConstraintLayout root, AvatarView avatar, Space spacer, ConstraintLayout container, ProgressBar progressBar, MessageInputView messageInput, RoundedFrameLayout roundedFrame, OfficialTitleView officialTitle, RecyclerView recyclerView, ImageView imageView, TrueToolbarView toolbar) {
        // Parameter order differs from field declaration order; bind must pass arguments in this
        // order.
        this.root = root;
        this.avatar = avatar;
        this.spacer = spacer;
        this.container = container;
        this.progressBar = progressBar;
        this.messageInput = messageInput;
        this.roundedFrame = roundedFrame;
        this.officialTitle = officialTitle;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.avatarView = avatar;
    }

    /**
     * Binds provided view to the binding by resolving views via ids.
     * @param rootView root view
     * @return binding instance
     */
    public static ConversationHeaderBinding bind(View rootView) {
        // id holds the id of the current lookup so the exception names the first missing view.
        int id;
        id = ViewIds.avatar;
        AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = ViewIds.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer != null) {
                // container is the root itself, not a lookup, so it cannot be missing and leaves
                // id unchanged. The cast throws ClassCastException unless the root is a
                // ConstraintLayout.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = ViewIds.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    // messageInput is looked up by inputView and officialTitle by headerTitle,
                    // while ConversationBinding finds its MessageInputView by the messageInput id.
                    id = ViewIds.inputView;
                    MessageInputView messageInput = ViewBindings.findChildViewById(rootView, id);
                    if (messageInput != null) {
                        id = ViewIds.roundedFrame;
                        RoundedFrameLayout roundedFrame = ViewBindings.findChildViewById(rootView, id);
                        if (roundedFrame != null) {
                            id = ViewIds.headerTitle;
                            OfficialTitleView officialTitle = ViewBindings.findChildViewById(rootView, id);
                            if (officialTitle != null) {
                                id = ViewIds.recyclerView;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = ViewIds.imageView;
                                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                    if (imageView != null) {
                                        id = ViewIds.toolbar;
                                        TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            // Arguments are positional; root and container receive
                                            // the same object.
                                            return new ConversationHeaderBinding((ConstraintLayout) rootView, avatar, spacer, container, progressBar, messageInput, roundedFrame, officialTitle, recyclerView, imageView, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id is that lookup's id.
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
    public static ConversationHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so parent only supplies LayoutParams; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds2.conversationHeader, parent, false);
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
        // Same instance as container.
        return root;
    }
}
