/*
 * Gives callers typed, final references to the views of the camera screen layout, so they do not
 * need to search for them again. inflate builds the layout and hands its root to bind. bind looks
 * up ten required children in a fixed order and wraps the controls container in its own binding.
 * It then either returns a new instance or throws a NullPointerException naming the first id it
 * could not find. The constructor adds a second set of fields: an alias for camera and five views
 * found through R ids.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import telvirix.hello.core.ui.base.customview.FlashButton;
import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.R;

/**
 * Callers reach the layout through getRoot, the only ViewBinding method, or through the public
 * final view fields.
 */
public final class CameraBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * The inflated view.
     */
    @NonNull
    public final CameraView camera;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageButton captureButton;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView previewImage;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView overlayImage;

    /**
     * The inflated view.
     */
    @NonNull
    public final View topBar;

    /**
     * The inflated view.
     */
    @NonNull
    public final View bottomBar;

    /**
     * The inflated view.
     */
    @NonNull
    public final FlashButton flashButton;

    /**
     * The inflated view.
     */
    @NonNull
    public final ImageView switchCameraIcon;

    /**
     * Binding of the included controls layout.
     */
    @NonNull
    public final OnboardingBinding5 controls;

    /**
     * The inflated view.
     */
    @NonNull
    public final ProgressBar progress;

    /** The camera screen's names for its views, looked up in the same layout. */
    @NonNull
    public final CameraView cameraView;
    /**
     * Unlike the fields passed in, this field and the next three are resolved in the constructor
     * by R.id lookups on root, outside the checked sequence in bind.
     */
    @NonNull
    public final View closeButton;
    @NonNull
    public final View galleryButton;
    @NonNull
    public final View changeCameraButton;
    @NonNull
    public final ProgressBar recordingProgress;
    /**
     * Wraps whatever root.findViewById returns for R.id.permissions by passing it to
     * PermissionsBinding.bind.
     */
    @NonNull
    public final PermissionsBinding permissions;

    /**
     * Create a new binding instance from the given parameters.
     */
    private CameraBinding(
            final @NonNull ConstraintLayout root,
            final @NonNull CameraView camera,
            final @NonNull ImageButton captureButton,
            final @NonNull ImageView previewImage,
            final @NonNull ImageView overlayImage,
            final @NonNull View topBar,
            final @NonNull View bottomBar,
            final @NonNull FlashButton flashButton,
            final @NonNull ImageView switchCameraIcon,
            final @NonNull OnboardingBinding5 controls,
            final @NonNull ProgressBar progress
    ) {
        this.root = root;
        this.camera = camera;
        this.captureButton = captureButton;
        this.previewImage = previewImage;
        this.overlayImage = overlayImage;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.flashButton = flashButton;
        this.switchCameraIcon = switchCameraIcon;
        this.controls = controls;
        this.progress = progress;
        // cameraView is the same object as camera under a second name; no extra lookup is made for
        // it.
        this.cameraView = camera;
        // View.findViewById matches root itself and then searches its descendants, so these
        // lookups cover the whole inflated tree.
        this.closeButton = root.findViewById(R.id.close_button);
        this.galleryButton = root.findViewById(R.id.gallery_button);
        this.changeCameraButton = root.findViewById(R.id.change_camera_button);
        this.recordingProgress = root.findViewById(R.id.recording_progress);
        this.permissions = PermissionsBinding.bind(root.findViewById(R.id.permissions));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument.
        return root;
    }

    /**
     * Create a binding instance from the given root view.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static CameraBinding bind(final @NonNull View rootView) {
        CameraView camera = null;
        ImageButton captureButton = null;
        ImageView previewImage = null;
        ImageView overlayImage = null;
        View topBar = null;
        View bottomBar = null;
        FlashButton flashButton = null;
        ImageView switchCameraIcon = null;
        View controlsView = null;
        OnboardingBinding5 controls = null;
        ProgressBar progress = null;
        // Each lookup first stores its constant in id, so after a break id names the view that was
        // missing.
        int id;
        // Any failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the exception; views already found are discarded.
        findViews: {
            id = ViewIds.camera;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when nothing matches. Its generic result is cast to the
            // local's type, so a view of the wrong class throws ClassCastException.
            camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break findViews;
            }
            id = ViewIds.capture_button;
            captureButton = ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) {
                break findViews;
            }
            id = ViewIds.preview_image;
            previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break findViews;
            }
            id = ViewIds.overlay_image;
            overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break findViews;
            }
            id = ViewIds.top_bar;
            topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break findViews;
            }
            // The bottom bar is found under the bottom_space constant, the same one
            // ContentCardBinding uses for its spacer.
            id = ViewIds.bottom_space;
            bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break findViews;
            }
            id = ViewIds.flash_button;
            flashButton = ViewBindings.findChildViewById(rootView, id);
            if (flashButton == null) {
                break findViews;
            }
            id = ViewIds.switch_camera_icon;
            switchCameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraIcon == null) {
                break findViews;
            }
            id = ViewIds.camera_controls;
            controlsView = ViewBindings.findChildViewById(rootView, id);
            if (controlsView == null) {
                break findViews;
            }
            // The nested binding is built as soon as its container is found, so anything
            // OnboardingBinding5.bind throws comes before the progress lookup.
            controls = OnboardingBinding5.bind(controlsView);
            id = ViewIds.camera_progress;
            progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break findViews;
            }
            // Reached only when all ten lookups returned non-null. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new CameraBinding((ConstraintLayout) rootView, camera, captureButton, previewImage, overlayImage, topBar, bottomBar, flashButton, switchCameraIcon, controls, progress);
        }
        // getResourceName returns the id's full package:type/entry name. For example, if camera
        // and capture button exist but the preview image does not, the name comes from the
        // preview_image constant.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Create a binding instance from the given LayoutInflater.
     *
     * @throws NullPointerException when any required view is not found
     */
    @NonNull
    public static CameraBinding inflate(
            final @NonNull LayoutInflater inflater,
            final @Nullable ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view; the view is added below only on request.
        final View rootView = inflater.inflate(ResourceIds2.camera_screen, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so it stays in parent even if bind then throws.
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
