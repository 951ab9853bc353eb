/*
 * Collects the views of the gallery layout into one object. bind finds the required children by
 * id, a nested GalleryToolbarBinding covers the toolbar subtree, and the constructor fills extra
 * fields. inflate builds the layout and calls bind; the one-argument form uses no parent and does
 * not attach. bind checks every required child in a fixed order. Only when all are present does
 * the constructor run and add the alias fields and the R.id lookups. A missing required child ends
 * with a NullPointerException naming its resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.base.customview.GalleryFoldersContainerView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.R;

public final class GalleryBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final Button actionButton;

  @androidx.annotation.NonNull
  public final ImageButton backButton;

  @androidx.annotation.NonNull
  public final FrameLayout contentContainer;

  /**
   * bind sets this from the root view itself rather than from a lookup, so it is the same object
   * as rootView.
   */
  @androidx.annotation.NonNull
  public final FrameLayout containerFrame;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final View emptyView;

  @androidx.annotation.NonNull
  public final GalleryFoldersContainerView foldersView;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final ImageButton menuButton;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding for the toolbar subtree, created in bind from the view with the galleryToolbar id once
   * that view is found.
   */
  @androidx.annotation.NonNull
  public final GalleryToolbarBinding toolbarBinding;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /** The gallery screen's names for views of the same layout. */
  @androidx.annotation.NonNull
  public final View galleryLayout;
  /**
   * Unlike the fields above, expandFoldersButton, cameraButton, rollOverlay and permissions are
   * filled in the constructor with rootView.findViewById and R.id values, not by the ViewIds
   * lookups in bind.
   */
  @androidx.annotation.NonNull
  public final View expandFoldersButton;
  @androidx.annotation.NonNull
  public final View cameraButton;
  @androidx.annotation.NonNull
  public final View rollOverlay;
  @androidx.annotation.NonNull
  public final PermissionsBinding permissions;
  /**
   * doneButton and closeGalleryButton are the same objects as actionButton and backButton, just as
   * galleryLayout is contentLayout.
   */
  @androidx.annotation.NonNull
  public final Button doneButton;
  @androidx.annotation.NonNull
  public final ImageButton closeGalleryButton;

  private GalleryBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull FrameLayout contentContainer,
      @androidx.annotation.NonNull ImageButton backButton,
      @androidx.annotation.NonNull ImageButton menuButton,
      @androidx.annotation.NonNull FrameLayout containerFrame,
      @androidx.annotation.NonNull Button actionButton, @androidx.annotation.NonNull ImageView imageView,
      @androidx.annotation.NonNull View dividerView,
      @androidx.annotation.NonNull GalleryFoldersContainerView foldersView,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull GalleryToolbarBinding toolbarBinding,
      @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull View emptyView,
      @androidx.annotation.NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.containerFrame = containerFrame;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.foldersView = foldersView;
    this.contentLayout = contentLayout;
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.titleView = titleView;
    // The aliases share objects with fields already set, so any change made through galleryLayout,
    // doneButton or closeGalleryButton shows on contentLayout, actionButton and backButton.
    this.galleryLayout = contentLayout;
    // These lookups run after bind has already checked its required children. Their results are
    // stored as returned and are not part of bind's missing-id report.
    this.expandFoldersButton = rootView.findViewById(R.id.expand_folders_button);
    this.cameraButton = rootView.findViewById(R.id.camera_button);
    this.rollOverlay = rootView.findViewById(R.id.roll_overlay);
    // The view found with the permissions id is passed to PermissionsBinding.bind, and its result
    // becomes the permissions field.
    this.permissions = PermissionsBinding.bind(rootView.findViewById(R.id.permissions));
    this.doneButton = actionButton;
    this.closeGalleryButton = backButton;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GalleryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets default layout parameters until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GalleryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds2.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GalleryBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = ViewIds.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.menuButton;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // containerFrame needs no lookup because it is the root cast to FrameLayout. A root of
      // another class throws ClassCastException here, before the later lookups run.
      FrameLayout containerFrame = (FrameLayout) rootView;

      id = ViewIds.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.galleryImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // dividerView is found by the spacer id, so a failure here reports that id.
      id = ViewIds.spacer;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.foldersContainer;
      GalleryFoldersContainerView foldersView = (GalleryFoldersContainerView) ViewBindings.findChildViewById(rootView, id);
      if (foldersView == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.galleryToolbar;
      // Looked up as a plain View and checked for null before being bound, so a missing toolbar is
      // reported with the galleryToolbar id.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Any exception from the nested bind comes out here, before the remaining lookups run.
      GalleryToolbarBinding toolbarBinding = GalleryToolbarBinding.bind(toolbarView);

      id = ViewIds.galleryRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all twelve checked lookups succeed; the constructor then performs the
      // R.id lookups.
      return new GalleryBinding((FrameLayout) rootView, contentContainer, backButton, menuButton, containerFrame, actionButton, imageView, dividerView, foldersView, contentLayout, toolbarBinding, recyclerView, emptyView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
