/*
 * Binds the toolbar_actions layout to two image buttons, a button and a title view. inflate has no
 * attach flag: it inflates the layout directly into parent and binds parent, so parent becomes the
 * root. bind looks up the four children in order and throws, naming the first id that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.R;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;

public final class ToolbarActionsBinding implements ViewBinding {
    /**
     * Typed as View because it is the caller's container, not a root created by this layout.
     */
    private final View rootView;

    public final ImageButton backButton;

    public final Button actionButton;

    public final ImageButton menuButton;

    public final OfficialTitleView titleView;

    private ToolbarActionsBinding(@NonNull View rootView, @NonNull ImageButton backButton,
        @NonNull Button actionButton, @NonNull ImageButton menuButton,
        @NonNull OfficialTitleView titleView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.menuButton = menuButton;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Rejects a null parent up front with a message naming the argument, because the layout
        // can only be placed inside a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the inflated views to parent. The returned view is not
        // needed because parent is bound next.
        inflater.inflate(R.layout.toolbar_actions, parent);
        // Binding parent means the lookups search all of parent's descendants, not only the views
        // just inflated.
        return bind(parent);
    }

    @NonNull
    public static ToolbarActionsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.guidelinebottom;
            // backButton, actionButton and menuButton come from guidelinebottom, guidelinetop and
            // guidelinetrailing. Each lookup casts to the variable's type, so those views must be
            // an ImageButton, a Button and an ImageButton.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.guidelinetop;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.guidelinetrailing;
            ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.title;
            OfficialTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // No cast is applied to the root, so any View containing these four children can be
            // bound.
            return new ToolbarActionsBinding(rootView, backButton, actionButton, menuButton,
                titleView);
        }
        // Converts the id from the failing lookup into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
