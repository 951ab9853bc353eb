/*
 * Wraps the more_count layout, a ConstraintLayout root holding a single countView text. inflate
 * creates it and bind resolves it, throwing a NullPointerException with countView's ID if the
 * layout lacks that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout more_count. */
public final class MoreCountBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView countView;

    private MoreCountBinding(ConstraintLayout rootView, TextView countView) {
        this.rootView = rootView;
        this.countView = countView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MoreCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MoreCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation lets a non-null parent supply layout params; addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.more_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreCountBinding bind(View rootView) {
        int id;
        id = R.id.countView;
        TextView countView = ViewBindings.findChildViewById(rootView, id);
        if (countView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast fails with ClassCastException if the root is not a ConstraintLayout.
        return new MoreCountBinding((ConstraintLayout) rootView, countView);
    }
}
