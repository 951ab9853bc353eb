/*
 * Wraps the fragment_start layout, which exposes no child views: inflate builds the tree, bind
 * only casts the root to ConstraintLayout, and getRoot is the sole accessor.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_start. */
public final class FragmentStartBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    private FragmentStartBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no id lookups, so it cannot throw NullPointerException for a missing child. A root that
     * is not a ConstraintLayout fails with ClassCastException instead.
     */
    public static FragmentStartBinding bind(View rootView) {
        int id;
        return new FragmentStartBinding((ConstraintLayout) rootView);
    }
}
