package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.ui.base.customview.GifPreviewPanel;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import telvirix.hello.ui.messenger.conversation.MessageInputView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/** Binding for the conversation layout providing typed access to UI elements. */
public final class ConversationBinding implements ViewBinding {

    /** Root view of the inflated layout. */
    private final ConstraintLayout root;

    /** Simple View widget bound from layout. */
    public final View separator;

    /** Simple View widget bound from layout. */
    public final View divider;

    /** Simple TextView widget bound from layout. */
    public final TextView statusText;

    /** Simple RecyclerView widget bound from layout. */
    public final RecyclerView messageList;

    /** Simple RecyclerView widget bound from layout. */
    public final RecyclerView quoteList;

    /** Simple AppCompatImageView widget bound from layout. */
    public final AppCompatImageView attachIcon;

    /** Simple MessageInputView widget bound from layout. */
    public final MessageInputView messageInput;

    /** Simple TrueToolbarView widget bound from layout. */
    public final TrueToolbarView toolbar;

    /** Simple ConstraintLayout widget bound from layout. */
    public final ConstraintLayout bottomBar;

    /** Simple GifPreviewPanel widget bound from layout. */
    public final GifPreviewPanel gifPreview;

    /**
     * Constructor initializing binding references from layout views.
     * @param root root view
     * @param divider divider
     * @param messageInput message input
     * @param gifPreview gif preview
     * @param separator separator
     * @param messageList message list
     * @param quoteList quote list
     * @param attachIcon attach icon
     * @param bottomBar bottom bar
     * @param statusText status text
     * @param toolbar toolbar
     */
    private ConversationBinding(ConstraintLayout root, View divider, MessageInputView messageInput, GifPreviewPanel gifPreview, View separator, RecyclerView messageList, RecyclerView quoteList, AppCompatImageView attachIcon, ConstraintLayout bottomBar, TextView statusText, TrueToolbarView toolbar) {
        // Parameter order differs from field declaration order; bind must pass arguments in this
        // order.
        this.root = root;
        this.separator = separator;
        this.divider = divider;
        this.statusText = statusText;
        this.messageList = messageList;
        this.quoteList = quoteList;
        this.attachIcon = attachIcon;
        this.messageInput = messageInput;
        this.toolbar = toolbar;
        this.bottomBar = bottomBar;
        this.gifPreview = gifPreview;
    }

    /** The comments screen's reply tip panel and its cancel button, looked up in the root. */
    public View getReplyCancelButton() {
        return ViewBindings.findChildViewById(root, ViewIds.replyCancelButton);
    }

    public View getReplyTipPanel() {
        return ViewBindings.findChildViewById(root, ViewIds.replyTipPanel);
    }

    /**
     * Binds provided view to the binding by resolving views via ids.
     * @param rootView root view
     * @return binding instance
     */
    public static ConversationBinding bind(View rootView) {
        // id holds the id of the current lookup so the failure message names the first missing
        // view among the ten checked.
        int id;
        // divider is bound to the view with id spacer, while separator below uses id separator.
        // Both are plain View, so the types will not catch a mix-up.
        id = ViewIds.spacer;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = ViewIds.messageInput;
            MessageInputView messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput != null) {
                id = ViewIds.gifPreview;
                GifPreviewPanel gifPreview = ViewBindings.findChildViewById(rootView, id);
                if (gifPreview != null) {
                    id = ViewIds.separator;
                    View separator = ViewBindings.findChildViewById(rootView, id);
                    if (separator != null) {
                        id = ViewIds.messageList;
                        RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
                        if (messageList != null) {
                            // quoteList uses the generic recyclerView id and messageList uses
                            // messageList; both are RecyclerView, so only the id tells them apart.
                            id = ViewIds.recyclerView;
                            RecyclerView quoteList = ViewBindings.findChildViewById(rootView, id);
                            if (quoteList != null) {
                                id = ViewIds.attachIcon;
                                AppCompatImageView attachIcon = ViewBindings.findChildViewById(rootView, id);
                                if (attachIcon != null) {
                                    id = ViewIds.bottomBar;
                                    ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
                                    if (bottomBar != null) {
                                        id = ViewIds.statusText;
                                        TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                        if (statusText != null) {
                                            id = ViewIds.toolbar;
                                            TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                // Arguments are positional: divider and separator
                                                // share type View, and messageList and quoteList
                                                // share RecyclerView, so swaps would compile. The
                                                // cast throws ClassCastException unless the root is
                                                // a ConstraintLayout.
                                                return new ConversationBinding((ConstraintLayout) rootView, divider, messageInput, gifPreview, separator, messageList, quoteList, attachIcon, bottomBar, statusText, toolbar);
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
        // Reached only when a lookup returned null; id is the id of that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates layout without a parent.
     * @param inflater layout inflater
     * @return binding instance
     */
    public static ConversationBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are not applied; attachToParent must stay false because parent is
        // null.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout into provided parent, optionally attaching to the parent.
     * @param inflater layout inflater
     * @param parent parent view group
     * @param attachToParent true to attach to parent
     * @return binding instance
     */
    public static ConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so parent only supplies LayoutParams; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds2.conversation, parent, false);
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
        return root;
    }
}
