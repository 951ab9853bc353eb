package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

/**
 * The layout root is the ImageButton itself, so root and button are always the same object and no
 * child lookup is needed.
 */
public final class ImageButtonBinding2 implements ViewBinding {
    /**
     * The root view and binding target of this binding.
     */
    @NonNull
    private final ImageButton root;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageButton button;

    /**
     * Create a new binding instance from the given parameter.
     */
    private ImageButtonBinding2(@NonNull final ImageButton root) {
        this.root = root;
        this.button = root;
    }

    @Override
    @NonNull
    public ImageButton getRoot() {
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when rootView is null
     */
    @NonNull
    public static ImageButtonBinding2 bind(final @NonNull View rootView) {
        // Checked explicitly because @NonNull is not enforced at runtime. A root that is not an
        // ImageButton throws ClassCastException on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ImageButtonBinding2((ImageButton) rootView);
    }

    /**
     * Create a binding instance from the given LayoutInflater.
     */
    @NonNull
    public static ImageButtonBinding2 inflate(
            final @NonNull LayoutInflater inflater,
            final @NonNull ViewGroup parent,
            final boolean attachToParent) {
        final View rootView = inflater.inflate(ResourceIds2.image_button_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
