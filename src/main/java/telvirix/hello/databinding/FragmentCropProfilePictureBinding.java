/*
 * Turns the fragment_crop_profile_picture layout into views and keeps its
 * SubsamplingScaleImageView, RoundRectPictureView and two buttons; inflate builds the tree, and
 * bind finds the four views under the root, throwing on the first missing id.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.profile.RoundRectPictureView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/** Binding for layout fragment_crop_profile_picture. */
public final class FragmentCropProfilePictureBinding implements ViewBinding {
    /**
     * The layout root from bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final SubsamplingScaleImageView photoView;
    public final RoundRectPictureView pictureView;
    public final Button doneButton;
    public final Button closeButton;

    private FragmentCropProfilePictureBinding(ConstraintLayout rootView, SubsamplingScaleImageView photoView, RoundRectPictureView pictureView, Button doneButton, Button closeButton) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.pictureView = pictureView;
        this.doneButton = doneButton;
        this.closeButton = closeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root comes back unattached.
     */
    public static FragmentCropProfilePictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCropProfilePictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view the layout root, which bind
        // needs; parent, if any, just provides layout params.
        View root = inflater.inflate(R.layout.fragment_crop_profile_picture, parent, false);
        // parent must be non-null here, because addView is called on it when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCropProfilePictureBinding bind(View rootView) {
        int id;
        // The checks run photoView, pictureView, doneButton, then closeButton; id always holds the
        // id just looked up, so the message names the one that was missing.
        id = R.id.photoView;
        SubsamplingScaleImageView photoView = ViewBindings.findChildViewById(rootView, id);
        if (photoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pictureView;
        RoundRectPictureView pictureView = ViewBindings.findChildViewById(rootView, id);
        if (pictureView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.doneButton;
        Button doneButton = ViewBindings.findChildViewById(rootView, id);
        if (doneButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.closeButton;
        Button closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all four views were found; the cast throws if the root is not a
        // ConstraintLayout.
        return new FragmentCropProfilePictureBinding((ConstraintLayout) rootView, photoView, pictureView, doneButton, closeButton);
    }
}
