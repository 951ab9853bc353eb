/*
 * Turns the fragment_conversations_list layout into views and keeps its TrueToolbarView, content
 * frame, progress bar, list and create-chat button. Both inflate overloads end in bind, which
 * finds the five views by id under the root and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the id.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_conversations_list. */
public final class FragmentConversationsListBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final TrueToolbarView toolbar;
    public final FrameLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Button createChatButton;

    /**
     * Private: callers get a binding only through inflate or bind.
     */
    private FragmentConversationsListBinding(ConstraintLayout rootView, TrueToolbarView toolbar, FrameLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerView, Button createChatButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.createChatButton = createChatButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is returned unattached.
     */
    public static FragmentConversationsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConversationsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than parent, which is
        // the view bind must receive; parent only supplies layout params during inflation.
        View root = inflater.inflate(R.layout.fragment_conversations_list, parent, false);
        // Attaching here calls addView on parent, so parent cannot be null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConversationsListBinding bind(View rootView) {
        int id;
        // Lookups run toolbar, contentLayout, progressBar, recyclerView, then createChatButton;
        // the first that returns null stops bind, and id still holds that view's id for the
        // message.
        id = R.id.toolbar;
        TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.contentLayout;
        FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.createChatButton;
        Button createChatButton = ViewBindings.findChildViewById(rootView, id);
        if (createChatButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new FragmentConversationsListBinding((ConstraintLayout) rootView, toolbar, contentLayout, progressBar, recyclerView, createChatButton);
    }
}
