/*
 * Wraps an already inflated card view and exposes its two banner images, main image and year
 * label. Only bind is offered, so callers inflate the view themselves. bind checks the children in
 * the order banner, image, year, second banner and stops at the first one that is missing. The
 * root is kept as a plain View, so no root cast is made.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di3.ViewIds;

public final class CardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ImageView banner;

    @NonNull
    public final ImageView image;

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView secondBanner;

    @NonNull
    public final TextView year;

    /**
     * The argument order (banner, image, year, second banner) follows the lookup order in bind,
     * not the order the fields are declared in.
     */
    private CardBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull ImageView imageView3) {
        this.rootView = view;
        this.banner = imageView;
        this.image = imageView2;
        this.year = textView;
        this.secondBanner = imageView3;
    }

    @NonNull
    public static CardBinding bind(@NonNull View view) {
        int id = ViewIds.banner;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.image;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = ViewIds.year;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = ViewIds.secondBanner;
                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        return new CardBinding(view, imageView, imageView2, textView, imageView3);
                    }
                }
            }
        }
        // The message gives the resource name of the lookup that failed; for example it is the
        // year id when banner and image were present.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
