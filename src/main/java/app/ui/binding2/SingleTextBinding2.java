/*
 * Wraps the single_text layout, exposing one TextView as both getRoot and the textView field.
 * inflate inflates detached, attaches on request and calls bind. bind does no child lookup, so a
 * missing id cannot make it fail; only a null or wrongly typed root can.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import telvirix.hello.R;

/**
 * A binding whose root view is itself its only text view.
 */
public final class SingleTextBinding2 implements ViewBinding {
    private final TextView rootView;

    public final TextView textView;

    private SingleTextBinding2(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets parent's layout parameters but is added only if attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding2 bind(@NonNull View rootView) {
        // This check makes a null root fail with a message naming rootView rather than passing
        // through the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here. When it is one, the
        // binding holds the same object in both fields.
        TextView textView = (TextView) rootView;

        return new SingleTextBinding2((TextView) rootView, textView);
    }
}
