/*
 * Binds the drawing editor screen: buttons, two ColorPickerView instances, a DrawingView with its
 * DrawingWidthPicker, tool icons, a media FrameLayout holding a StyledPlayerView, a progress bar,
 * an options row and caption views under a ConstraintLayout root. Both inflate methods build
 * ResourceIds2.drawingEditorLayout and pass the root to bind. bind resolves 26 children by ViewIds
 * entries in a fixed order, throwing on the first one that is absent. toolsLayout is not looked up
 * at all: it is the root itself, so it and getRoot() return the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import telvirix.hello.ui.media.camera.editing.ColorPickerView;
import telvirix.hello.ui.media.camera.editing.DrawingView;
import telvirix.hello.ui.media.camera.editing.DrawingWidthPicker;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class DrawingEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  /**
   * Looked up through ViewIds.undoIcon; the layout must give that ID to an ImageButton or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton undoButton;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final View toolbarView;

  /**
   * Set from the root view cast to ConstraintLayout, not from a child lookup, so it is identical
   * to the object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout toolsLayout;

  @NonNull
  public final View canvasView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView brushIcon;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final DrawingWidthPicker widthPicker;

  @NonNull
  public final ImageView eraserIcon;

  @NonNull
  public final TextView hintText;

  /**
   * Resolved from ViewIds.icon, the same ID that other bindings use for their icon views, so the
   * view carrying that ID in this layout must be an ImageView.
   */
  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * Media player view from the ExoPlayer UI library; this class only holds the reference and
   * leaves player setup to its users.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ImageButton attachButton;

  /**
   * A second ColorPickerView found under its own ID, separate from colorPicker.
   */
  @NonNull
  public final ColorPickerView secondaryColorPicker;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView captionText;

  private DrawingEditorBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
      @NonNull ImageButton undoButton, @NonNull ColorPickerView colorPicker,
      @NonNull View toolbarView, @NonNull ConstraintLayout toolsLayout, @NonNull View canvasView,
      @NonNull Button doneButton, @NonNull ImageButton clearButton, @NonNull View overlayView,
      @NonNull ImageView brushIcon, @NonNull TextView sizeLabel, @NonNull DrawingView drawingView,
      @NonNull DrawingWidthPicker widthPicker, @NonNull ImageView eraserIcon,
      @NonNull TextView hintText, @NonNull ImageView textIcon, @NonNull ImageView imageIcon,
      @NonNull ImageView stickerIcon, @NonNull FrameLayout mediaContainer,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar loadingBar,
      @NonNull LinearLayout optionsLayout, @NonNull ImageButton sendButton,
      @NonNull ImageButton attachButton, @NonNull ColorPickerView secondaryColorPicker,
      @NonNull ImageView thumbnailImage, @NonNull TextView captionText) {
    this.root = root;
    this.backButton = backButton;
    this.undoButton = undoButton;
    this.colorPicker = colorPicker;
    this.toolbarView = toolbarView;
    this.toolsLayout = toolsLayout;
    this.canvasView = canvasView;
    this.doneButton = doneButton;
    this.clearButton = clearButton;
    this.overlayView = overlayView;
    this.brushIcon = brushIcon;
    this.sizeLabel = sizeLabel;
    this.drawingView = drawingView;
    this.widthPicker = widthPicker;
    this.eraserIcon = eraserIcon;
    this.hintText = hintText;
    this.textIcon = textIcon;
    this.imageIcon = imageIcon;
    this.stickerIcon = stickerIcon;
    this.mediaContainer = mediaContainer;
    this.playerView = playerView;
    this.loadingBar = loadingBar;
    this.optionsLayout = optionsLayout;
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.secondaryColorPicker = secondaryColorPicker;
    this.thumbnailImage = thumbnailImage;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawingEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy before the
    // views are shown.
    return DrawingEditorBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view; attaching, when asked, happens on
    // the next lines.
    View root = inflater.inflate(ResourceIds2.drawingEditorLayout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return DrawingEditorBinding.bind(root);
  }

  @NonNull
  public static DrawingEditorBinding bind(@NonNull View view) {
    // Holds the ID of the lookup in progress, so a break leaves it naming the view that was
    // missing and the message below can report it.
    int id;
    missingId: {
      id = ViewIds.backButton;
      // findChildViewById searches the descendants of view and returns null if no descendant has
      // the ID; the local's type decides the cast, so a view of another class throws
      // ClassCastException instead of breaking out.
      ImageButton backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.undoIcon;
      ImageButton undoButton = ViewBindings.findChildViewById(view, id);
      if (undoButton == null) {
        break missingId;
      }

      id = ViewIds.colorPicker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(view, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbarView = ViewBindings.findChildViewById(view, id);
      if (toolbarView == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as toolsLayout, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout toolsLayout = (ConstraintLayout) view;

      // The lookups keep running in this order, so with several IDs missing the error names the
      // first in this sequence, here canvas before doneButton and the rest.
      id = ViewIds.canvas;
      View canvasView = ViewBindings.findChildViewById(view, id);
      if (canvasView == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      Button doneButton = ViewBindings.findChildViewById(view, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.clearButton;
      ImageButton clearButton = ViewBindings.findChildViewById(view, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      View overlayView = ViewBindings.findChildViewById(view, id);
      if (overlayView == null) {
        break missingId;
      }

      id = ViewIds.brushIcon;
      ImageView brushIcon = ViewBindings.findChildViewById(view, id);
      if (brushIcon == null) {
        break missingId;
      }

      id = ViewIds.sizeLabel;
      TextView sizeLabel = ViewBindings.findChildViewById(view, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = ViewIds.drawingView;
      DrawingView drawingView = ViewBindings.findChildViewById(view, id);
      if (drawingView == null) {
        break missingId;
      }

      id = ViewIds.widthPicker;
      DrawingWidthPicker widthPicker = ViewBindings.findChildViewById(view, id);
      if (widthPicker == null) {
        break missingId;
      }

      id = ViewIds.eraserIcon;
      ImageView eraserIcon = ViewBindings.findChildViewById(view, id);
      if (eraserIcon == null) {
        break missingId;
      }

      id = ViewIds.hint;
      TextView hintText = ViewBindings.findChildViewById(view, id);
      if (hintText == null) {
        break missingId;
      }

      // The text tool icon comes from ViewIds.icon, unlike the other tool icons, which each have
      // an ID of their own.
      id = ViewIds.icon;
      ImageView textIcon = ViewBindings.findChildViewById(view, id);
      if (textIcon == null) {
        break missingId;
      }

      id = ViewIds.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(view, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = ViewIds.stickerIcon;
      ImageView stickerIcon = ViewBindings.findChildViewById(view, id);
      if (stickerIcon == null) {
        break missingId;
      }

      id = ViewIds.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(view, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // A StyledPlayerView must exist in the layout even when no media is shown, because a missing
      // one makes bind throw like any other required view.
      id = ViewIds.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(view, id);
      if (playerView == null) {
        break missingId;
      }

      id = ViewIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(view, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIds.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(view, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = ViewIds.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(view, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ViewIds.attachButton;
      ImageButton attachButton = ViewBindings.findChildViewById(view, id);
      if (attachButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryColorPicker;
      ColorPickerView secondaryColorPicker = ViewBindings.findChildViewById(view, id);
      if (secondaryColorPicker == null) {
        break missingId;
      }

      id = ViewIds.thumbnail;
      ImageView thumbnailImage = ViewBindings.findChildViewById(view, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.caption;
      TextView captionText = ViewBindings.findChildViewById(view, id);
      if (captionText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here matches the earlier one for
      // toolsLayout, so both fields hold the same view.
      return new DrawingEditorBinding((ConstraintLayout) view, backButton, undoButton, colorPicker, toolbarView, toolsLayout, canvasView, doneButton, clearButton, overlayView, brushIcon, sizeLabel, drawingView, widthPicker, eraserIcon, hintText, textIcon, imageIcon, stickerIcon, mediaContainer, playerView, loadingBar, optionsLayout, sendButton, attachButton, secondaryColorPicker, thumbnailImage, captionText);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the XML ID
    // that the layout lacks.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
