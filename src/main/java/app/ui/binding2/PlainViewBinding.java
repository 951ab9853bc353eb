/*
 * Wraps the plain view layout without looking up any children. inflate builds it from
 * ResourceIds2.plain_view, and bind uses the root both as the root and as contentView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.di3.ResourceIds2;

public final class PlainViewBinding implements ViewBinding {
    private final View root;

    public final View contentView;

    private PlainViewBinding(View root, View contentView) {
        this.root = root;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PlainViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.plain_view, parent, false);
        // A null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static PlainViewBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // root and contentView are the same object, so getRoot() and contentView always give one
        // view.
        return new PlainViewBinding(rootView, rootView);
    }
}
