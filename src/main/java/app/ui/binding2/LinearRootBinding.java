/*
 * Wraps a layout whose only bound view is its LinearLayout root; no children are looked up, so
 * bind succeeds for any non-null LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

public final class LinearRootBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LinearRootBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LinearRootBinding bind(View v) {
        // A null view throws a NullPointerException with the message rootView, and a non-null view
        // of another type fails the cast with a ClassCastException.
        if (v != null) {
            return new LinearRootBinding((LinearLayout) v);
        }
        throw new NullPointerException("rootView");
    }

    public static LinearRootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null, because the view is added to it by hand
        // after inflation.
        View inflate = inflater.inflate(ResourceIds2.linearRoot, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
