/*
 * Binds a ConstraintLayout screen with an input field, a progress bar, two RecyclerViews and two
 * plain spacer views. bind looks up six children in a fixed order and throws with the resource
 * name of the first one missing. inflate creates the layout and delegates to bind, and getRoot
 * returns the ConstraintLayout itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.core.ui.base.customview.SafeEditText;

public final class ChatListBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final View bottomMargin;

    /**
     * Holds the child found under the divider id.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final SafeEditText input;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the list found under the secondRecyclerView id; recyclerView holds the one found under
     * the recyclerView id.
     */
    @NonNull
    public final RecyclerView recyclerView4;

    @NonNull
    private final ConstraintLayout rootView;

    private ChatListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull SafeEditText safeEditText, @NonNull View view2, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.bottomMargin = view;
        this.input = safeEditText;
        this.bottomView = view2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.recyclerView4 = recyclerView2;
    }

    @NonNull
    public static ChatListBinding bind(@NonNull View view) {
        int id = ViewIds.bottomMargin;
        // No cast is applied here or to the divider, so a view of any type under these ids is
        // accepted.
        View bottomMarginView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (bottomMarginView != null) {
            id = ViewIds.input;
            SafeEditText safeEditText = (SafeEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (safeEditText != null) {
                id = ViewIds.divider;
                View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (dividerView != null) {
                    id = ViewIds.progressBar;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = ViewIds.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = ViewIds.secondRecyclerView;
                            RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (recyclerView2 != null) {
                                // The arguments follow the constructor's order: root, bottom
                                // margin, input, divider, progress bar, then the two lists.
                                return new ChatListBinding((ConstraintLayout) view, bottomMarginView, safeEditText, dividerView, progressBar, recyclerView, recyclerView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is created unattached. When attachToParent is true, viewGroup must be non-null
        // because addView is called on it.
        View inflate = layoutInflater.inflate(ResourceIds2.chatList, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
