/*
 * View binding that wraps a root view together with an ImageView and a MixColoredTextView looked
 * up inside it by the two ids from LayoutResIds. bind fails fast with a NullPointerException if
 * either child is missing. inflate adds the layout to a required parent and then binds against
 * that parent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import telvirix.hello.core.ui.base.customview.MixColoredTextView;

import app.ui.base2.LayoutResIds;
import app.ui.base2.StringResIds;

public final class ImageTextItemBinding implements ViewBinding {
    public final ImageView headerLayoutRes;
    public final MixColoredTextView itemLayoutRes;
    private final View rootView;

    private ImageTextItemBinding(View rootView, ImageView imageView, MixColoredTextView mixColoredTextView) {
        this.rootView = rootView;
        this.headerLayoutRes = imageView;
        this.itemLayoutRes = mixColoredTextView;
    }

    public static ImageTextItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a child is missing it still holds the id
        // that failed, and the exception message names that resource.
        int id = LayoutResIds.headerLayoutRes;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = LayoutResIds.itemLayoutRes;
            MixColoredTextView mixColoredTextView = (MixColoredTextView) ViewBindings.findChildViewById(rootView, id);
            if (mixColoredTextView != null) {
                return new ImageTextItemBinding(rootView, imageView, mixColoredTextView);
            }
        }
        // Reached if either lookup returned null. The second lookup runs only after the first has
        // succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the inflated views are attached to it, and the parent itself
        // becomes the binding's root. The child lookups then search within the parent.
        inflater.inflate(StringResIds.appNameRes, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
