/*
 * Wraps a layout whose root is itself the TextView. rootView and textView are therefore the same
 * object, and bind does no child lookup.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

public final class SingleTextBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final TextView rootView;

  @androidx.annotation.NonNull
  public final TextView textView;

  private SingleTextBinding(@androidx.annotation.NonNull TextView rootView,
      @androidx.annotation.NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SingleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SingleTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // With no child lookup to fail, this is the only missing-view error here. A root that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // Both arguments are the same view, so getRoot() and textView return one object.
    return new SingleTextBinding((TextView) rootView, textView);
  }
}
