package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

/**
 * Binding for a layout whose root is a bare LinearLayout with no child view IDs, so the root is
 * the only reference kept.
 */
public final class LinearLayoutBinding implements ViewBinding {
    /**
     * The root view and binding target of this binding.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Create a new binding instance from the given parameter.
     */
    private LinearLayoutBinding(@NonNull final LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when rootView is null
     */
    @NonNull
    public static LinearLayoutBinding bind(final @NonNull View rootView) {
        // Guards the one input explicitly, since @NonNull is not enforced at runtime. A root of
        // another type fails on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LinearLayoutBinding((LinearLayout) rootView);
    }

    /**
     * Create a binding instance from the given LayoutInflater.
     */
    @NonNull
    public static LinearLayoutBinding inflate(
            final @NonNull LayoutInflater inflater,
            final @NonNull ViewGroup parent,
            final boolean attachToParent) {
        final View rootView = inflater.inflate(ResourceIds2.linear_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
