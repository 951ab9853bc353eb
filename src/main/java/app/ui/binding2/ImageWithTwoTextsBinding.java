/*
 * Binds an item made of an image and two text views inside a constraint layout. Creation goes only
 * through bind, on a root the caller has already inflated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;

public final class ImageWithTwoTextsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView firstText;

    public final TextView secondText;

    private ImageWithTwoTextsBinding(ConstraintLayout rootView, ImageView imageView,
            TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires itemImage, primaryText and secondaryText beneath the root and returns only when all
     * three are found. Otherwise it throws, naming the first absent id; for example,
     * ViewIds.secondaryText when only the last one is missing. The root must itself be a
     * ConstraintLayout for the final cast to succeed.
     */
    public static ImageWithTwoTextsBinding bind(View rootView) {
        int i = ViewIds.itemImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ViewIds.primaryText;
            TextView firstText = ViewBindings.findChildViewById(rootView, i);
            if (firstText != null) {
                i = ViewIds.secondaryText;
                TextView secondText = ViewBindings.findChildViewById(rootView, i);
                if (secondText != null) {
                    return new ImageWithTwoTextsBinding((ConstraintLayout) rootView, imageView, firstText, secondText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

}
