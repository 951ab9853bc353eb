/*
 * Wraps ResourceIds2.textItem, a layout made of a single TextView, so root and text name one view
 * and bind needs no id lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

public final class TextViewBinding3 implements ViewBinding {
  private final TextView root;

  public final TextView text;

  private TextViewBinding3(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  public static TextViewBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.textItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextViewBinding3 bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; root and text then refer to this
    // one instance.
    TextView castRootView = (TextView) rootView;
    return new TextViewBinding3(castRootView, castRootView);
  }
}
