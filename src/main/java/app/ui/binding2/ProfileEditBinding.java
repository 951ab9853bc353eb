/*
 * Binds the profile editing screen, rooted at a FrameLayout, to 27 typed child fields: editable
 * item rows, images, buttons, dividers, spacers, a scroll container, a ComposeView and a progress
 * layout. inflate reads LayoutIds.profileEdit, with a one-argument overload that supplies no
 * parent, and passes the root to bind. bind resolves every child by ID in one long sequence,
 * taking the first nineteen IDs from ViewIds and the last eight from telvirix.hello.R.id, and
 * stops at the first view not found. Because the private constructor sets all fields once, holders
 * of a binding can read any field without null checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.profile.edit.ProfileEditItemView;
import res.LayoutIds;
import app.di3.ViewIds;

public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Separate from addressView: each is bound from its own ID, and this one comes from
   * ViewIds.addressItem.
   */
  @NonNull
  public final ProfileEditItemView addressItem;

  /**
   * Bound from the bioText ID, and typed as an edit item row rather than a TextView.
   */
  @NonNull
  public final ProfileEditItemView bioView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ProfileEditItemView emailItem;

  @NonNull
  public final ImageButton editButton;

  /**
   * Found by the scrollView ID anywhere under the root, not only among the root's direct children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProfileEditItemView nameItem;

  @NonNull
  public final ProfileEditItemView birthdayItem;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProfileEditItemView phoneItem;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final View spacerOne;

  @NonNull
  public final View spacerTwo;

  @NonNull
  public final View overlayFullNameView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProfileEditItemView nicknameView;

  @NonNull
  public final ProfileEditItemView addressView;

  @NonNull
  public final ProfileEditItemView phoneView;

  @NonNull
  public final ProfileEditItemView emailView;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final View progressLayout;

  /**
   * Takes 28 views in an order that differs from bind's lookup order. Many parameters share a
   * type, so two same-typed arguments can be swapped without a compile error; a new view must go
   * in matching positions here and in bind's final call.
   */
  private ProfileEditBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ProfileEditItemView addressItem, @NonNull ProfileEditItemView bioView,
      @NonNull FrameLayout contentFrame, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull ProfileEditItemView emailItem, @NonNull ImageButton editButton,
      @NonNull NestedScrollView scrollView, @NonNull ProfileEditItemView nameItem,
      @NonNull ProfileEditItemView birthdayItem, @NonNull ComposeView composeView,
      @NonNull ProfileEditItemView phoneItem, @NonNull ImageView photoImage,
      @NonNull View spacerOne, @NonNull View spacerTwo, @NonNull View overlayFullNameView, @NonNull ImageButton backButton, @NonNull ProfileEditItemView nicknameView, @NonNull ProfileEditItemView addressView, @NonNull ProfileEditItemView phoneView, @NonNull ProfileEditItemView emailView, @NonNull TextView fullNameView, @NonNull View progressLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.addressItem = addressItem;
    this.bioView = bioView;
    this.contentFrame = contentFrame;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.emailItem = emailItem;
    this.editButton = editButton;
    this.scrollView = scrollView;
    this.nameItem = nameItem;
    this.birthdayItem = birthdayItem;
    this.composeView = composeView;
    this.phoneItem = phoneItem;
    this.photoImage = photoImage;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.overlayFullNameView = overlayFullNameView;
    this.backButton = backButton;
    this.nicknameView = nicknameView;
    this.addressView = addressView;
    this.phoneView = phoneView;
    this.emailView = emailView;
    this.fullNameView = fullNameView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. The root's own layout attributes are
   * therefore not turned into layout params, and the returned tree is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.profileEdit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the 27 lookups, so a break leaves it naming the first absent
    // child. If divider3 is absent, for example, divider4 and everything after it are never
    // searched.
    missingId: {
      id = ViewIds.nameItem;
      ProfileEditItemView nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = ViewIds.phoneItem;
      ProfileEditItemView phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = ViewIds.composeView;
      // Typed as a Compose host view; a view with this ID of another class throws
      // ClassCastException here rather than breaking out.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.emailItem;
      ProfileEditItemView emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }

      // The bioView field is looked up by the bioText ID.
      id = ViewIds.bioText;
      ProfileEditItemView bioView = ViewBindings.findChildViewById(rootView, id);
      if (bioView == null) {
        break missingId;
      }

      id = ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ViewIds.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = ViewIds.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = ViewIds.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = ViewIds.photoImage;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // addressItem uses ViewIds.addressItem. The later addressView lookup uses a different ID, so
      // the two fields are bound independently.
      id = ViewIds.addressItem;
      ProfileEditItemView addressItem = ViewBindings.findChildViewById(rootView, id);
      if (addressItem == null) {
        break missingId;
      }

      id = ViewIds.spacer1;
      View spacerOne = ViewBindings.findChildViewById(rootView, id);
      if (spacerOne == null) {
        break missingId;
      }

      id = ViewIds.spacer2;
      View spacerTwo = ViewBindings.findChildViewById(rootView, id);
      if (spacerTwo == null) {
        break missingId;
      }

      id = ViewIds.birthdayItem;
      ProfileEditItemView birthdayItem = ViewBindings.findChildViewById(rootView, id);
      if (birthdayItem == null) {
        break missingId;
      }

      id = ViewIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // From here on, the IDs come from telvirix.hello.R.id instead of ViewIds. id still records
      // each one before its lookup, so the error message works the same for both sources.
      id = telvirix.hello.R.id.overlayFullNameView;
      View overlayFullNameView = ViewBindings.findChildViewById(rootView, id);
      if (overlayFullNameView == null) {
        break missingId;
      }

      id = telvirix.hello.R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = telvirix.hello.R.id.nicknameView;
      ProfileEditItemView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = telvirix.hello.R.id.addressView;
      ProfileEditItemView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = telvirix.hello.R.id.phoneView;
      ProfileEditItemView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = telvirix.hello.R.id.emailView;
      ProfileEditItemView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = telvirix.hello.R.id.fullNameView;
      TextView fullNameView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameView == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds is the binding built.
      id = telvirix.hello.R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, and it happens only
      // after all 27 lookups have passed.
      return new ProfileEditBinding((FrameLayout) rootView, avatarImage, addressItem, bioView,
          contentFrame, divider1, divider2, divider3, divider4, divider5, emailItem, editButton,
          scrollView, nameItem, birthdayItem, composeView, phoneItem, photoImage, spacerOne,
          spacerTwo, overlayFullNameView, backButton, nicknameView, addressView, phoneView, emailView, fullNameView, progressLayout);
    }
    // getResourceName maps the failing ID, from either source, to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
