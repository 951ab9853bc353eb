package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

/**
 * The root of image_view_item is the ImageView itself, so root and image always hold the same
 * reference.
 */
public final class ImageViewBinding implements ViewBinding {
    /**
     * The root view and binding target of this binding.
     */
    @NonNull
    private final ImageView root;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView image;

    /**
     * Create a new binding instance from the given parameter.
     */
    private ImageViewBinding(@NonNull final ImageView root) {
        this.root = root;
        this.image = root;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when rootView is null
     */
    @NonNull
    public static ImageViewBinding bind(final @NonNull View rootView) {
        // @NonNull is only advisory, so null is rejected here with the parameter name as the
        // message. Any root that is not an ImageView fails on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ImageViewBinding((ImageView) rootView);
    }

    /**
     * Create a binding instance from the given LayoutInflater.
     */
    @NonNull
    public static ImageViewBinding inflate(
            final @NonNull LayoutInflater inflater,
            final @NonNull ViewGroup parent,
            final boolean attachToParent) {
        final View rootView = inflater.inflate(ResourceIds2.image_view_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
