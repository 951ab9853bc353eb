/*
 * Binds the fragment_storage_permission layout: a close button, an allow-access control held as a
 * TextView, a camera image and a footer frame. inflate creates the tree and calls bind, which
 * resolves each id beneath the root and throws on the first miss. Any instance that exists
 * therefore has all four references set, and getRoot returns the ConstraintLayout root.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_storage_permission. */
public final class FragmentStoragePermissionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button closeButton;
    /**
     * Declared as a TextView; click listeners set on it come from View, so no button type is
     * needed.
     */
    public final TextView allowAccessButton;
    public final ImageView cameraImageView;
    public final FrameLayout footerLayout;

    private FragmentStoragePermissionBinding(ConstraintLayout rootView, Button closeButton, TextView allowAccessButton, ImageView cameraImageView, FrameLayout footerLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.allowAccessButton = allowAccessButton;
        this.cameraImageView = cameraImageView;
        this.footerLayout = footerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStoragePermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation only. With attachToParent true, addView needs
     * parent to be non-null.
     */
    public static FragmentStoragePermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_storage_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order closeButton, allowAccessButton, cameraImageView, footerLayout. The
     * NullPointerException message names the first missing view by its full resource name, in
     * package:id/name form.
     */
    public static FragmentStoragePermissionBinding bind(View rootView) {
        int id;
        id = R.id.closeButton;
        Button closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.allowAccessButton;
        TextView allowAccessButton = ViewBindings.findChildViewById(rootView, id);
        if (allowAccessButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cameraImageView;
        ImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
        if (cameraImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.footerLayout;
        FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast happens after the lookups, so a missing child is reported before a wrong
        // root type.
        return new FragmentStoragePermissionBinding((ConstraintLayout) rootView, closeButton, allowAccessButton, cameraImageView, footerLayout);
    }
}
