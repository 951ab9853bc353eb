/*
 * Binds the fragment_dialog_common layout: a ConstraintLayout root with one required RecyclerView,
 * listView. inflate inflates the layout detached, attaches it to the parent only when asked and
 * then calls bind. bind looks the list up by id and throws if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_dialog_common. */
public final class FragmentDialogCommonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView listView;

    private FragmentDialogCommonBinding(ConstraintLayout rootView, RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDialogCommonBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so the root is never attached and its layout params are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentDialogCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards keeps the inflated layout, not the
        // parent, as the root passed to bind.
        View root = inflater.inflate(R.layout.fragment_dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogCommonBinding bind(View rootView) {
        int id;
        id = R.id.listView;
        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
            // Fails here with the missing resource's name, rather than leaving the list field
            // null.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
        return new FragmentDialogCommonBinding((ConstraintLayout) rootView, listView);
    }
}
