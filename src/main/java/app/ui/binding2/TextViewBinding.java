/*
 * Wraps a layout whose root is a single TextView. bind resolves no children and just casts the
 * root into both the private root and the public textView field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

public final class TextViewBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView textView;

    private TextViewBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Checking for null first turns a null root into a named exception. A cast of null would
     * otherwise pass and leave both fields null.
     */
    public static TextViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TextViewBinding((TextView) rootView, (TextView) rootView);
    }

    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.singleText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
