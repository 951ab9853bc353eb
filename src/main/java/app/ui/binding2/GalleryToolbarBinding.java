/*
 * Wraps the ConstraintLayout root of the gallery_toolbar layout with no child views bound, so bind
 * does no lookups and cannot fail on a missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout gallery_toolbar. */
public final class GalleryToolbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    private GalleryToolbarBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GalleryToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GalleryToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout params. The
        // addView below then needs parent to be non-null.
        View root = inflater.inflate(R.layout.gallery_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only check here is the cast to ConstraintLayout, which throws a ClassCastException for a
     * root of another type.
     */
    public static GalleryToolbarBinding bind(View rootView) {
        int id;
        return new GalleryToolbarBinding((ConstraintLayout) rootView);
    }
}
