/*
 * Wraps ResourceIds2.altTextItem, a layout whose only view is a TextView, and exposes it both as
 * the root and as text. bind does no child lookups, only a null check and a cast.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

public final class TextViewAltBinding implements ViewBinding {
  private final TextView root;

  public final TextView text;

  private TextViewAltBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  public static TextViewAltBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.altTextItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextViewAltBinding bind(View rootView) {
    // Casting null would succeed and store null in both fields, so this check stops it here and
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView castRootView = (TextView) rootView;
    return new TextViewAltBinding(castRootView, castRootView);
  }
}
