/*
 * Gives callers typed references to the ten child views of the content card layout. inflate builds
 * the layout from ResourceIds2.content_card and can attach it to a parent. It then hands the root
 * to bind, which checks each required child in a fixed order. bind either returns a binding
 * holding all of them or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

/**
 * The fields are final and set once in the private constructor, so they keep pointing at the views
 * found when bind ran.
 */
public final class ContentCardBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView image;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView title;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * The inflated view.
     */
    @NonNull
    public final Space spacer;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView icon;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView badge;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView label;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView caption;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * The inflated view.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Create a new binding instance from the given parameters.
     */
    private ContentCardBinding(
            final @NonNull ConstraintLayout root,
            final @NonNull ImageView image,
            final @NonNull TextView title,
            final @NonNull TextView subtitle,
            final @NonNull Space spacer,
            final @NonNull ImageView icon,
            final @NonNull ImageView badge,
            final @NonNull TextView label,
            final @NonNull TextView caption,
            final @NonNull ImageView thumbnail,
            final @NonNull ConstraintLayout container
    ) {
        // The constructor only stores what bind found; bind has already ensured that none of the
        // arguments is null.
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.spacer = spacer;
        this.icon = icon;
        this.badge = badge;
        this.label = label;
        this.caption = caption;
        this.thumbnail = thumbnail;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the card's outer ConstraintLayout, the view bind received, as opposed to the
        // inner container field.
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static ContentCardBinding bind(final @NonNull View rootView) {
        ImageView image = null;
        TextView title = null;
        TextView subtitle = null;
        Space spacer = null;
        ImageView icon = null;
        ImageView badge = null;
        TextView label = null;
        TextView caption = null;
        ImageView thumbnail = null;
        ConstraintLayout container = null;
        // Before each lookup, id is set to the constant being searched for. When a lookup fails,
        // id therefore holds the missing view's constant for the error message.
        int id;
        // A null result at any step breaks out of this labeled block. That skips the constructor
        // call, and the views found earlier are dropped.
        findViews: {
            id = ViewIds.card_image;
            // findChildViewById searches only below rootView and returns null on no match. The
            // result is cast to the local's type, so a view of another class fails with
            // ClassCastException.
            image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break findViews;
            }
            id = ViewIds.card_title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break findViews;
            }
            id = ViewIds.card_subtitle;
            subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break findViews;
            }
            // The spacer is looked up under the bottom_space constant, which CameraBinding also
            // uses for its bottom bar; the layout must give a Space that id.
            id = ViewIds.bottom_space;
            spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break findViews;
            }
            id = ViewIds.card_icon;
            icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break findViews;
            }
            id = ViewIds.card_badge;
            badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break findViews;
            }
            id = ViewIds.card_label;
            label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break findViews;
            }
            id = ViewIds.card_caption;
            caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break findViews;
            }
            id = ViewIds.card_thumbnail;
            thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break findViews;
            }
            // The container is a ConstraintLayout nested inside the root, found like the others
            // and checked last.
            id = ViewIds.card_container;
            container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break findViews;
            }
            // The root is cast to ConstraintLayout; a layout whose root is another class throws
            // ClassCastException here rather than a NullPointerException.
            return new ContentCardBinding((ConstraintLayout) rootView, image, title, subtitle, spacer, icon, badge, label, caption, thumbnail, container);
        }
        // For example, if the thumbnail is absent but the eight earlier lookups succeeded, id
        // holds card_thumbnail and getResourceName turns it into the full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Create a binding instance from the given LayoutInflater.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static ContentCardBinding inflate(
            final @NonNull LayoutInflater inflater,
            final @NonNull ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with parent but without attaching lets the inflater build layout params from
        // parent, so the root keeps the sizes the layout declares.
        final View rootView = inflater.inflate(ResourceIds2.content_card, parent, false);
        if (attachToParent) {
            // The root is added to parent before bind, so the view stays attached even if a
            // required child is missing and bind throws.
            parent.addView(rootView);
        }
        // bind runs on the root whether or not it was attached, so both paths check the same
        // nineteen-free tree of children the same way.
        return bind(rootView);
    }
}
