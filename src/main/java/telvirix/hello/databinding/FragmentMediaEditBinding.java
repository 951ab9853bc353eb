/*
 * Inflates or wraps the fragment_media_edit layout and holds its twenty-six required child views
 * in final fields. The ConstraintLayout root is exposed both through getRoot and through
 * toolsLayout. Both inflate overloads lead to bind, which looks up each id below the root in field
 * order. Bind throws NullPointerException naming the first missing id, and only with all
 * twenty-six found does it cast the root and call the private constructor. The constructor sets
 * toolsLayout from the root itself rather than from any lookup. Custom editing views, ExoPlayer's
 * StyledPlayerView and two progress bars must each match their declared type at bind time.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.media.camera.editing.ColorPickerView;
import telvirix.hello.ui.media.camera.editing.DrawingWidthPicker;
import telvirix.hello.ui.media.camera.editing.DrawingView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/** Binding for layout fragment_media_edit. */
public final class FragmentMediaEditBinding implements ViewBinding {
    /**
     * Also stored in toolsLayout by the constructor, so both fields always point at one object.
     */
    private final ConstraintLayout rootView;

    /**
     * Each field from here to sizeLabel is final and filled once by bind with a non-null view;
     * none is optional.
     */
    public final ImageView overlayRemovePanel;
    public final FrameLayout overlayViewsContainer;
    /**
     * DrawingView, DrawingWidthPicker and ColorPickerView come from the app's camera editing
     * package, so the ids that carry them must resolve to those classes or bind throws
     * ClassCastException.
     */
    public final DrawingView drawView;
    public final View controlsBackground;
    public final TextView doneButton;
    public final Button closeButton;
    public final DrawingWidthPicker drawingWidthPicker;
    public final ColorPickerView colorPickerView;
    public final View drawControlsBackground;
    public final Button undoButton;
    public final TextView undoTextView;
    public final Button eraseButton;
    public final TextView eraseTextView;
    public final Button drawDoneButton;
    public final TextView drawDoneTextView;
    public final Button drawButton;
    public final Button stickersButton;
    public final TextView addTextButton;
    public final Button saveButton;
    /**
     * Declared as ProgressBar despite its name, so the progressLayout id must be a ProgressBar or
     * subclass. It and loadingBar are two separate progress bars found under different ids.
     */
    public final ProgressBar progressLayout;
    public final ProgressBar loadingBar;
    public final ImageView imageView;
    /**
     * StyledPlayerView from ExoPlayer's UI library; bind only locates it, and attaching a player
     * is left to the caller.
     */
    public final StyledPlayerView playerView;
    public final ImageView overlayResultImageView;
    /**
     * A second ColorPickerView under its own id, separate from colorPickerView, so the two pickers
     * hold independent state.
     */
    public final ColorPickerView textColorPickerView;
    public final TextView sizeLabel;
    /** The root ConstraintLayout that holds the tools and the drawing view. */
    public final ConstraintLayout toolsLayout;

    /**
     * Takes twenty-six looked-up views plus the root; toolsLayout is not a parameter because it is
     * derived from the root. Adjacent parameters often share a type (for example undoButton with
     * eraseButton, or the two ColorPickerViews), so a swapped argument compiles and silently binds
     * the wrong view.
     */
    private FragmentMediaEditBinding(ConstraintLayout rootView, ImageView overlayRemovePanel, FrameLayout overlayViewsContainer, DrawingView drawView, View controlsBackground, TextView doneButton, Button closeButton, DrawingWidthPicker drawingWidthPicker, ColorPickerView colorPickerView, View drawControlsBackground, Button undoButton, TextView undoTextView, Button eraseButton, TextView eraseTextView, Button drawDoneButton, TextView drawDoneTextView, Button drawButton, Button stickersButton, TextView addTextButton, Button saveButton, ProgressBar progressLayout, ProgressBar loadingBar, ImageView imageView, StyledPlayerView playerView, ImageView overlayResultImageView, ColorPickerView textColorPickerView, TextView sizeLabel) {
        this.rootView = rootView;
        // Assigned the root, not a child found by id, so toolsLayout and getRoot return the same
        // view. Changes to its children or layout through either field affect the whole screen.
        this.toolsLayout = rootView;
        this.overlayRemovePanel = overlayRemovePanel;
        this.overlayViewsContainer = overlayViewsContainer;
        this.drawView = drawView;
        this.controlsBackground = controlsBackground;
        this.doneButton = doneButton;
        this.closeButton = closeButton;
        this.drawingWidthPicker = drawingWidthPicker;
        this.colorPickerView = colorPickerView;
        this.drawControlsBackground = drawControlsBackground;
        this.undoButton = undoButton;
        this.undoTextView = undoTextView;
        this.eraseButton = eraseButton;
        this.eraseTextView = eraseTextView;
        this.drawDoneButton = drawDoneButton;
        this.drawDoneTextView = drawDoneTextView;
        this.drawButton = drawButton;
        this.stickersButton = stickersButton;
        this.addTextButton = addTextButton;
        this.saveButton = saveButton;
        this.progressLayout = progressLayout;
        this.loadingBar = loadingBar;
        this.imageView = imageView;
        this.playerView = playerView;
        this.overlayResultImageView = overlayResultImageView;
        this.textColorPickerView = textColorPickerView;
        this.sizeLabel = sizeLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMediaEditBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only to generate layout params, and the inflater never
     * attaches. With attachToParent true the root is added manually before binding, which requires
     * a non-null parent and leaves the root attached even if bind then throws.
     */
    public static FragmentMediaEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_media_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twenty-six lookups run in field order and stop at the first missing id. For example, with
     * playerView absent, twenty-two lookups succeed, the twenty-third throws naming
     * R.id.playerView, and the last three ids are never searched. Each generic result is cast to
     * its local's declared type, so a view of the wrong class under a right id throws
     * ClassCastException.
     */
    public static FragmentMediaEditBinding bind(View rootView) {
        int id;
        id = R.id.overlayRemovePanel;
        ImageView overlayRemovePanel = ViewBindings.findChildViewById(rootView, id);
        if (overlayRemovePanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.overlayViewsContainer;
        FrameLayout overlayViewsContainer = ViewBindings.findChildViewById(rootView, id);
        if (overlayViewsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.drawView;
        DrawingView drawView = ViewBindings.findChildViewById(rootView, id);
        if (drawView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.controlsBackground;
        View controlsBackground = ViewBindings.findChildViewById(rootView, id);
        if (controlsBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.doneButton;
        TextView doneButton = ViewBindings.findChildViewById(rootView, id);
        if (doneButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.closeButton;
        Button closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.drawingWidthPicker;
        DrawingWidthPicker drawingWidthPicker = ViewBindings.findChildViewById(rootView, id);
        if (drawingWidthPicker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.colorPickerView;
        ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
        if (colorPickerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.drawControlsBackground;
        View drawControlsBackground = ViewBindings.findChildViewById(rootView, id);
        if (drawControlsBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.undoButton;
        Button undoButton = ViewBindings.findChildViewById(rootView, id);
        if (undoButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.undoTextView;
        TextView undoTextView = ViewBindings.findChildViewById(rootView, id);
        if (undoTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.eraseButton;
        Button eraseButton = ViewBindings.findChildViewById(rootView, id);
        if (eraseButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.eraseTextView;
        TextView eraseTextView = ViewBindings.findChildViewById(rootView, id);
        if (eraseTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.drawDoneButton;
        Button drawDoneButton = ViewBindings.findChildViewById(rootView, id);
        if (drawDoneButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.drawDoneTextView;
        TextView drawDoneTextView = ViewBindings.findChildViewById(rootView, id);
        if (drawDoneTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.drawButton;
        Button drawButton = ViewBindings.findChildViewById(rootView, id);
        if (drawButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.stickersButton;
        Button stickersButton = ViewBindings.findChildViewById(rootView, id);
        if (stickersButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.addTextButton;
        TextView addTextButton = ViewBindings.findChildViewById(rootView, id);
        if (addTextButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.saveButton;
        Button saveButton = ViewBindings.findChildViewById(rootView, id);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressLayout;
        ProgressBar progressLayout = ViewBindings.findChildViewById(rootView, id);
        if (progressLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.loadingBar;
        ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
        if (loadingBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Typed as StyledPlayerView, so the layout's playerView must be that ExoPlayer class or a
        // subclass.
        id = R.id.playerView;
        StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.overlayResultImageView;
        ImageView overlayResultImageView = ViewBindings.findChildViewById(rootView, id);
        if (overlayResultImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A distinct id from colorPickerView's, so the two pickers can never resolve to the same
        // view.
        id = R.id.textColorPickerView;
        ColorPickerView textColorPickerView = ViewBindings.findChildViewById(rootView, id);
        if (textColorPickerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.sizeLabel;
        TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
        if (sizeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The ConstraintLayout cast is the last check, so a wrong root type is reported only when
        // every child was found. The argument order must match the constructor's parameters, since
        // several neighbouring arguments share a type.
        return new FragmentMediaEditBinding((ConstraintLayout) rootView, overlayRemovePanel, overlayViewsContainer, drawView, controlsBackground, doneButton, closeButton, drawingWidthPicker, colorPickerView, drawControlsBackground, undoButton, undoTextView, eraseButton, eraseTextView, drawDoneButton, drawDoneTextView, drawButton, stickersButton, addTextButton, saveButton, progressLayout, loadingBar, imageView, playerView, overlayResultImageView, textColorPickerView, sizeLabel);
    }
}
