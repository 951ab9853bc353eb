/*
 * Wraps one inflated layout whose top view is a ConstraintLayout and exposes its avatar, title
 * view, name label, divider and small text button as final fields. inflate builds the view tree
 * from ResourceIds2.avatarTitle and passes its root to bind. bind looks up the five children by id
 * in a fixed order and either returns a fully filled binding or throws, naming the first id it did
 * not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.AvatarView;
import telvirix.hello.ui.base.customview.SmallTextButton;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class AvatarTitleBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AvatarView avatar;

  public final OfficialTitleView titleView;

  public final TextView nameText;

  public final View divider;

  public final SmallTextButton actionButton;

  private AvatarTitleBinding(ConstraintLayout root, AvatarView avatar, OfficialTitleView titleView,
      TextView nameText, View divider, SmallTextButton actionButton) {
    this.root = root;
    this.avatar = avatar;
    this.titleView = titleView;
    this.nameText = nameText;
    this.divider = divider;
    this.actionButton = actionButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static AvatarTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root gets layout params
    // for it. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds2.avatarTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvatarTitleBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view that was
    // not found; with avatar and title found but no name text, the message names ViewIds.nameText.
    missingId: {
      id = ViewIds.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.officialTitle;
      OfficialTitleView titleView = (OfficialTitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.avatarDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.smallTextButton;
      SmallTextButton actionButton = (SmallTextButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new AvatarTitleBinding((ConstraintLayout) rootView, avatar, titleView, nameText,
          divider, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
