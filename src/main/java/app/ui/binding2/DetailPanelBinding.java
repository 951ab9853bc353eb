/*
 * Gives callers typed references to the nineteen child views of the detail panel layout. These
 * include two ConstraintLayout Group helpers and a SmallTextButton. inflate builds the layout from
 * ResourceIds2.detail_panel, optionally attaches it to a parent, and passes the root to bind. bind
 * searches for each child in a fixed order and stops at the first one it cannot find. It then
 * throws a NullPointerException naming that id; only when all are found does it build the binding.
 * The references are stored once and never reassigned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.SmallTextButton;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/**
 * The view fields are public and final so callers can use them directly; root is private and
 * reached through getRoot.
 */
public final class DetailPanelBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * The inflated view.
     */
    @NonNull
    public final View divider;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView avatar;

    /**
     * The inflated view.
     */
    @NonNull
    public final View separator;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView name;

    /**
     * The inflated view.
     */
    @NonNull
    public final SmallTextButton actionButton;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView logo;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView heading;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView message;

    /**
     * The inflated view.
     */
    @NonNull
    public final View overlay;

    /**
     * The inflated view.
     */
    @NonNull
    public final Group groupPrimary;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView arrowIcon;

    /**
     * The inflated view.
     */
    @NonNull
    public final View dividerTop;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView description;

    /**
     * The inflated view.
     */
    @NonNull
    public final View dividerBottom;

    /**
     * The inflated view.
     */
    @NonNull
    public final Group groupSecondary;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView arrow;

    /**
     * The inflated view.
     */
    @NonNull
    public final View spacer;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView footer;

    /**
     * The inflated view.
     */
    @NonNull
    public final View footerDivider;

    /**
     * Create a new binding instance from the given parameters.
     */
    private DetailPanelBinding(
            final @NonNull ConstraintLayout root,
            final @NonNull View divider,
            final @NonNull ImageView avatar,
            final @NonNull View separator,
            final @NonNull TextView name,
            final @NonNull SmallTextButton actionButton,
            final @NonNull ImageView logo,
            final @NonNull TextView heading,
            final @NonNull TextView message,
            final @NonNull View overlay,
            final @NonNull Group groupPrimary,
            final @NonNull ImageView arrowIcon,
            final @NonNull View dividerTop,
            final @NonNull TextView description,
            final @NonNull View dividerBottom,
            final @NonNull Group groupSecondary,
            final @NonNull ImageView arrow,
            final @NonNull View spacer,
            final @NonNull TextView footer,
            final @NonNull View footerDivider
    ) {
        // The private constructor stores the views bind found, one field per argument. Instances
        // are created only by bind, after all nineteen lookups succeed.
        this.root = root;
        this.divider = divider;
        this.avatar = avatar;
        this.separator = separator;
        this.name = name;
        this.actionButton = actionButton;
        this.logo = logo;
        this.heading = heading;
        this.message = message;
        this.overlay = overlay;
        this.groupPrimary = groupPrimary;
        this.arrowIcon = arrowIcon;
        this.dividerTop = dividerTop;
        this.description = description;
        this.dividerBottom = dividerBottom;
        this.groupSecondary = groupSecondary;
        this.arrow = arrow;
        this.spacer = spacer;
        this.footer = footer;
        this.footerDivider = footerDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root ConstraintLayout that bind cast from the view it was given.
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static DetailPanelBinding bind(final @NonNull View rootView) {
        // Each local holds one lookup result until the full set can be passed to the constructor
        // together.
        View divider = null;
        ImageView avatar = null;
        View separator = null;
        TextView name = null;
        SmallTextButton actionButton = null;
        ImageView logo = null;
        TextView heading = null;
        TextView message = null;
        View overlay = null;
        Group groupPrimary = null;
        ImageView arrowIcon = null;
        View dividerTop = null;
        TextView description = null;
        View dividerBottom = null;
        Group groupSecondary = null;
        ImageView arrow = null;
        View spacer = null;
        TextView footer = null;
        View footerDivider = null;
        // Before each lookup, id is set to the constant being searched for. After a failed lookup
        // it therefore still holds the missing view's constant, which the message after the block
        // uses.
        int id;
        // A null lookup result breaks out of this labeled block. That skips the return, and
        // control falls to the code that builds the exception.
        findViews: {
            id = ViewIds.divider;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no view has the id. The divider constant here is the same one
            // SmallButtonPanelBinding uses for its divider.
            divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break findViews;
            }
            id = ViewIds.detail_avatar;
            avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break findViews;
            }
            id = ViewIds.detail_separator;
            separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break findViews;
            }
            id = ViewIds.detail_name;
            name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break findViews;
            }
            id = ViewIds.detail_action_button;
            // The generic result is cast to SmallTextButton; a view of another class under this id
            // throws ClassCastException instead of returning null.
            actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break findViews;
            }
            id = ViewIds.detail_logo;
            logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break findViews;
            }
            id = ViewIds.detail_heading;
            heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break findViews;
            }
            id = ViewIds.detail_message;
            message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break findViews;
            }
            id = ViewIds.detail_overlay;
            overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break findViews;
            }
            id = ViewIds.detail_group_primary;
            // groupPrimary and groupSecondary are ConstraintLayout Group helpers, which apply
            // visibility changes to the views they reference. They are found by id like any other
            // child.
            groupPrimary = ViewBindings.findChildViewById(rootView, id);
            if (groupPrimary == null) {
                break findViews;
            }
            id = ViewIds.detail_arrow_icon;
            arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break findViews;
            }
            id = ViewIds.detail_divider_top;
            dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break findViews;
            }
            id = ViewIds.detail_description;
            description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break findViews;
            }
            id = ViewIds.detail_divider_bottom;
            dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break findViews;
            }
            id = ViewIds.detail_group_secondary;
            groupSecondary = ViewBindings.findChildViewById(rootView, id);
            if (groupSecondary == null) {
                break findViews;
            }
            id = ViewIds.detail_arrow;
            arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break findViews;
            }
            id = ViewIds.detail_spacer;
            // The spacer is a plain View here; any view class under this id passes the check.
            spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break findViews;
            }
            id = ViewIds.detail_footer;
            footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break findViews;
            }
            id = ViewIds.detail_footer_divider;
            // The footer divider is checked last. If it alone is missing, all eighteen earlier
            // lookups have already run and their results are discarded.
            footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break findViews;
            }
            // Reached only when every lookup returned non-null. The cast to ConstraintLayout
            // throws ClassCastException if the layout's root is another class.
            return new DetailPanelBinding((ConstraintLayout) rootView, divider, avatar, separator, name, actionButton, logo, heading, message, overlay, groupPrimary, arrowIcon, dividerTop, description, dividerBottom, groupSecondary, arrow, spacer, footer, footerDivider);
        }
        // getResourceName turns the saved id into its full package:type/entry name. For example,
        // if the avatar is absent, id holds detail_avatar because only the divider came before it.
        final String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix and the resource name. The exception leaves bind, and
        // inflate does not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Create a binding instance from the given LayoutInflater.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static DetailPanelBinding inflate(
            final @NonNull LayoutInflater inflater,
            final @NonNull ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with parent but attachToParent false lets the inflater build layout params
        // from parent without adding the view yet.
        final View rootView = inflater.inflate(ResourceIds2.detail_panel, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so the panel is already in parent if bind throws on a
            // missing child.
            parent.addView(rootView);
        }
        // bind gets the same root whether or not it was attached, so the checks are identical on
        // both paths.
        return bind(rootView);
    }
}
