package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

/**
 * The layout's root is itself the TextView, so root and text always refer to the same object and
 * there are no children to look up.
 */
public final class TextViewBinding2 implements ViewBinding {
    /**
     * The root view and binding target of this binding.
     */
    @NonNull
    private final TextView root;

    /**
     * The inflated view.
     */
    @NonNull
    public final TextView text;

    /**
     * Create a new binding instance from the given parameter.
     */
    private TextViewBinding2(@NonNull final TextView root) {
        this.root = root;
        this.text = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when rootView is null
     */
    @NonNull
    public static TextViewBinding2 bind(final @NonNull View rootView) {
        // Checked explicitly because @NonNull is only an annotation. A root that is not a TextView
        // fails on the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TextViewBinding2((TextView) rootView);
    }

    /**
     * Create a binding instance from the given LayoutInflater.
     */
    @NonNull
    public static TextViewBinding2 inflate(
            final @NonNull LayoutInflater inflater,
            final @NonNull ViewGroup parent,
            final boolean attachToParent) {
        final View rootView = inflater.inflate(ResourceIds2.text_view_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
