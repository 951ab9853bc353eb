/*
 * Binds the profile header's image, title, text, icon and small text button under a
 * ConstraintLayout root. The constructor also stores the icon and the button a second time, under
 * the names optionsButton and stateButton, so two fields point at each of those views. inflate
 * creates the layout, and bind resolves the five children by ID before constructing the instance.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.SmallTextButton;

/**
 * Разметка шапки профиля.
 */
public final class ProfileHeaderBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final OfficialTitleView titleView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SmallTextButton actionButton;

  /** The names the comment-options list reads the same views by. */
  public final ImageView optionsButton;
  public final SmallTextButton stateButton;

  private ProfileHeaderBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull OfficialTitleView titleView, @NonNull TextView textView,
      @NonNull ImageView iconView, @NonNull SmallTextButton actionButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.textView = textView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    // These are aliases, not copies. A listener or text set through optionsButton or stateButton
    // affects the same view seen through iconView or actionButton.
    this.optionsButton = iconView;
    this.stateButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters here. The add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds2.profileHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so on the first null it names the missing view for the
    // message below.
    missingId: {
      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      OfficialTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The field is named actionButton, but the view comes from ViewIds.smallTextButton.
      id = ViewIds.smallTextButton;
      SmallTextButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ProfileHeaderBinding2((ConstraintLayout) rootView, imageView, titleView, textView,
          iconView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
