/*
 * Gives callers typed references to the six children of the small button panel: title, icon,
 * subtitle, divider, label and a SmallTextButton. inflate builds the layout from
 * ResourceIds2.small_button_panel and hands the root to bind. bind finds each child in a fixed
 * order and either returns the binding or throws a NullPointerException naming the first missing
 * id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.SmallTextButton;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/**
 * The public final fields give direct access to the views; root is reached through getRoot.
 */
public final class SmallButtonPanelBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView title;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView icon;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * The inflated view.
     */
    @NonNull
    public final View divider;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView label;

    /**
     * The inflated view.
     */
    @NonNull
    public final SmallTextButton actionButton;

    /**
     * Create a new binding instance from the given parameters.
     */
    private SmallButtonPanelBinding(
            final @NonNull ConstraintLayout root,
            final @NonNull TextView title,
            final @NonNull ImageView icon,
            final @NonNull TextView subtitle,
            final @NonNull View divider,
            final @NonNull TextView label,
            final @NonNull SmallTextButton actionButton
    ) {
        // The constructor only stores the views; it is private, so every instance comes from bind
        // after all lookups succeed.
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.divider = divider;
        this.label = label;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument.
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static SmallButtonPanelBinding bind(final @NonNull View rootView) {
        TextView title = null;
        ImageView icon = null;
        TextView subtitle = null;
        View divider = null;
        TextView label = null;
        SmallTextButton actionButton = null;
        // id is set before each lookup, so after a failure it holds the missing view's constant
        // for the message.
        int id;
        // A null result breaks out of this labeled block, skipping construction; views found
        // earlier are dropped.
        findViews: {
            id = ViewIds.header_title;
            // The header_title, header_icon, header_text and header_label constants are the same
            // ones TitleBarBinding uses, here bound as plain TextView and ImageView.
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break findViews;
            }
            id = ViewIds.header_icon;
            icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break findViews;
            }
            id = ViewIds.header_text;
            // The subtitle field is bound to the header_text id, so the field name does not match
            // the id.
            subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break findViews;
            }
            id = ViewIds.divider;
            // The divider constant is shared with DetailPanelBinding; any View class passes here.
            divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break findViews;
            }
            id = ViewIds.header_label;
            label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break findViews;
            }
            id = ViewIds.panel_action_button;
            actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break findViews;
            }
            // Reached only when all six lookups returned non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new SmallButtonPanelBinding((ConstraintLayout) rootView, title, icon, subtitle, divider, label, actionButton);
        }
        // For example, if only the action button is missing, id holds panel_action_button and
        // getResourceName gives its full name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Create a binding instance from the given LayoutInflater.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static SmallButtonPanelBinding inflate(
            final @NonNull LayoutInflater inflater,
            final @NonNull ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with false builds layout params from parent without adding the view;
        // attaching is done below only when asked.
        final View rootView = inflater.inflate(ResourceIds2.small_button_panel, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after any attach, so a missing child throws while the panel is already in
        // parent.
        return bind(rootView);
    }
}
