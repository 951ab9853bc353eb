/*
 * Gives callers typed references to the six children of a title bar layout. There is no inflate
 * method, so callers must pass an already-inflated root to bind. bind finds the children in a
 * fixed order and either returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import app.di3.ViewIds;

/**
 * The view fields are public and final; getRoot returns the outer ConstraintLayout.
 */
public final class TitleBarBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * The inflated view.
     */
    @NonNull
    public final OfficialTitleView titleView;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView logo;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView title;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageButton backButton;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView menuIcon;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * Create a new binding instance from the given parameters.
     */
    private TitleBarBinding(
            final @NonNull ConstraintLayout root,
            final @NonNull OfficialTitleView titleView,
            final @NonNull ImageView logo,
            final @NonNull TextView title,
            final @NonNull ImageButton backButton,
            final @NonNull ImageView menuIcon,
            final @NonNull TextView subtitle
    ) {
        // The fields are stored once; the constructor is private and is called only by bind after
        // every lookup succeeded.
        this.root = root;
        this.titleView = titleView;
        this.logo = logo;
        this.title = title;
        this.backButton = backButton;
        this.menuIcon = menuIcon;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout cast from the view given to bind.
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static TitleBarBinding bind(final @NonNull View rootView) {
        OfficialTitleView titleView = null;
        ImageView logo = null;
        TextView title = null;
        ImageButton backButton = null;
        ImageView menuIcon = null;
        TextView subtitle = null;
        // id is set before each lookup, so when one fails it still holds the missing view's
        // constant.
        int id;
        // A null lookup result breaks out of this labeled block, which skips construction and
        // reaches the exception.
        findViews: {
            id = ViewIds.header_title;
            // The header_title id is cast to OfficialTitleView here, while SmallButtonPanelBinding
            // binds the same constant as a TextView. A view of another class throws
            // ClassCastException.
            titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break findViews;
            }
            id = ViewIds.header_icon;
            logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break findViews;
            }
            id = ViewIds.header_text;
            // The title field is bound to the header_text id, not header_title.
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break findViews;
            }
            id = ViewIds.back_button;
            backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break findViews;
            }
            id = ViewIds.menu_icon;
            menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break findViews;
            }
            id = ViewIds.header_label;
            // The subtitle field is bound to the header_label id, so field and id names differ.
            subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break findViews;
            }
            // Reached only when all six lookups returned non-null; the root must be a
            // ConstraintLayout or the cast throws.
            return new TitleBarBinding((ConstraintLayout) rootView, titleView, logo, title, backButton, menuIcon, subtitle);
        }
        // For example, if the back button is missing but the first three views exist, id holds
        // back_button and getResourceName turns it into the full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
