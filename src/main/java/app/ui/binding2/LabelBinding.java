/*
 * Binds a layout whose root is itself a single TextView, so no child lookups are done.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di3.ResourceIds2;

public final class LabelBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final TextView hungLabel;

    @NonNull
    private final TextView rootView;

    /**
     * Both fields receive the same TextView, so hungLabel and getRoot give one object.
     */
    private LabelBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.hungLabel = textView2;
    }

    @NonNull
    public static LabelBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView, and a root that is
        // not a TextView fails the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new LabelBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(ResourceIds2.label, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
