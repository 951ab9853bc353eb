/*
 * Binds the permissions layout from a root view that already exists, since the class offers bind
 * and no inflate. bind looks up five ids in a fixed order and passes the results by index to the
 * constructor. The constructor also stores the root under two names.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.R;

/**
 * Binding of the included permissions layout that the camera and gallery screens show until
 * access is granted.
 */
public final class PermissionsBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final View permissionsLayout;
    @NonNull
    public final View topBar;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View fakeCaptureButton;
    @NonNull
    public final TextView allowAccessButton;
    @NonNull
    public final View cameraImageView;

    private PermissionsBinding(@NonNull View root, @NonNull View topBar, @NonNull View closeButton,
            @NonNull View fakeCaptureButton, @NonNull TextView allowAccessButton, @NonNull View cameraImageView) {
        this.root = root;
        // permissionsLayout and root hold the same view.
        this.permissionsLayout = root;
        this.topBar = topBar;
        this.closeButton = closeButton;
        this.fakeCaptureButton = fakeCaptureButton;
        this.allowAccessButton = allowAccessButton;
        this.cameraImageView = cameraImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PermissionsBinding bind(@NonNull View rootView) {
        // The array order must match the constructor's parameters. Index 3 is cast to TextView for
        // allowAccessButton, so reordering the ids would shift the views and can make that cast
        // fail.
        int[] ids = {R.id.permissions_top_bar, R.id.permissions_close_button, R.id.fake_capture_button, R.id.allow_access_button, R.id.permissions_camera_image};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first id absent from the tree throws a NullPointerException naming that id, and
            // the later ids are not searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new PermissionsBinding(rootView, views[0], views[1], views[2], (TextView) views[3], views[4]);
    }
}
