/*
 * Binds a small layout whose ConstraintLayout root holds a Space and a TextView, and exposes the
 * text under two field names. inflate builds ResourceIds2.spacerText and passes the root to bind.
 * bind looks up the space, then the label, and throws naming whichever id is absent first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class SpacerTextBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Space spacer;

  public final TextView label;
  /** The label under the name the thread rows read it by. */
  public final TextView textView;

  private SpacerTextBinding(ConstraintLayout root, Space spacer, TextView label) {
    this.root = root;
    this.spacer = spacer;
    this.label = label;
    // label and textView are the same object, so text or visibility set through one shows through
    // the other.
    this.textView = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static SpacerTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpacerTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.spacerText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpacerTextBinding bind(View rootView) {
    int id;
    missingId: {
      // The space is searched first, so a layout lacking both views reports ViewIds.labelSpacer
      // and the label lookup is never reached.
      id = ViewIds.labelSpacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SpacerTextBinding((ConstraintLayout) rootView, spacer, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
