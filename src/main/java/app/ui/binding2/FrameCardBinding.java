package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

/**
 * Holds the four child views of the frame card layout, whose root is a FrameLayout.
 */
public final class FrameCardBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final FrameLayout root;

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
    public final ImageView icon;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView image;

    // The names the gallery cell reads them under: selection number, video length, video mark.
    @NonNull
    public final TextView checkTextView;

    @NonNull
    public final TextView durationTextView;

    @NonNull
    public final ImageView videoIndicator;

    /**
     * Create a new binding instance from the given parameters.
     */
    private FrameCardBinding(
            final @NonNull FrameLayout root,
            final @NonNull TextView title,
            final @NonNull TextView subtitle,
            final @NonNull ImageView icon,
            final @NonNull ImageView image
    ) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.image = image;
        this.checkTextView = title;
        this.durationTextView = subtitle;
        this.videoIndicator = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static FrameCardBinding bind(final @NonNull View rootView) {
        TextView title = null;
        TextView subtitle = null;
        ImageView icon = null;
        ImageView image = null;
        int id;
        // Lookups stop at the first null, and id then holds that ID for the error message. The
        // order here therefore decides which of several missing views is reported.
        findViews: {
            id = ViewIds.frame_title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break findViews;
            }
            id = ViewIds.frame_subtitle;
            subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break findViews;
            }
            id = ViewIds.frame_icon;
            icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break findViews;
            }
            id = ViewIds.frame_image;
            image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break findViews;
            }
            // The FrameLayout cast comes last, so a root of another type throws ClassCastException
            // only once all four children are found.
            return new FrameCardBinding((FrameLayout) rootView, title, subtitle, icon, image);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Create a binding instance from the given LayoutInflater.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static FrameCardBinding inflate(
            final @NonNull LayoutInflater inflater,
            final @NonNull ViewGroup parent,
            final boolean attachToParent) {
        // The view is added to parent before bind runs, so it stays attached if a child lookup
        // throws.
        final View rootView = inflater.inflate(ResourceIds2.frame_card, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
