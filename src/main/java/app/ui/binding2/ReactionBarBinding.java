/*
 * Wraps the ConstraintLayout root of the reaction_bar layout with no child views bound, so bind
 * only casts the root and never fails on a missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout reaction_bar. */
public final class ReactionBarBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    private ReactionBarBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReactionBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReactionBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root gets parent's layout params. It is added to parent only when attachToParent is
        // true, and that step then needs parent to be non-null.
        View root = inflater.inflate(R.layout.reaction_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReactionBarBinding bind(View rootView) {
        int id;
        return new ReactionBarBinding((ConstraintLayout) rootView);
    }
}
