/*
 * Wraps a layout whose only view is its TextView root, so textView7 and getRoot return that same
 * view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di3.ResourceIds2;

public final class TextViewBinding5 implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView7;

    private TextViewBinding5(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.textView7 = textView2;
    }

    @NonNull
    public static TextViewBinding5 bind(@NonNull View view) {
        // A null view gives NullPointerException with the message rootView, and any view that is
        // not a TextView fails the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new TextViewBinding5(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextViewBinding5 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is created unattached and added by addView only when attachToParent is true,
        // which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(ResourceIds2.textItem, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
