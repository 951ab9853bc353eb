/*
 * Turns the compose_screen layout into typed fields for a Compose host view, a button and a
 * toolbar. inflate always inflates the layout without attaching it, adds the root to parent only
 * when asked, and then hands that root to bind. bind looks up each required child by id and builds
 * the binding only when every child is found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.R;
import telvirix.hello.ui.base.customview.TrueToolbarView;

public final class ComposeScreenBinding implements ViewBinding {
    /**
     * bind casts the given view to FrameLayout, so a root of any other type fails there with
     * ClassCastException before a binding exists.
     */
    private final FrameLayout rootView;

    public final ComposeView composeView;

    public final Button actionButton;

    public final TrueToolbarView toolbarView;

    private ComposeScreenBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
        @NonNull Button actionButton, @NonNull TrueToolbarView toolbarView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.actionButton = actionButton;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use parent's layout parameters
        // for the root without adding it, so the same detached root can be added below and then
        // bound.
        View root = inflater.inflate(R.layout.compose_screen, parent, false);
        // addView is called on parent here, so passing true for attachToParent requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeScreenBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // The lookups run in field order and each must succeed before the next is tried. If both
        // actionButton and toolbarView are absent, only actionButton's id is reported.
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TrueToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            return new ComposeScreenBinding((FrameLayout) rootView, composeView, actionButton,
                toolbarView);
        }
        // Converts the numeric id into its full package:type/entry resource name so the exception
        // names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
