/*
 * Binds a detail screen layout with a title, an image, two buttons, two separating views and a
 * detail text to typed fields. Both inflate overloads build the layout without attaching it during
 * inflation and pass its root to bind. bind resolves the seven children in a fixed order and
 * builds the binding only when every lookup succeeds. The one-argument form inflates with no
 * parent and does not attach.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;
import app.di3.ResourceIds2;

public final class DetailScreenBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View divider;

    public final TextView titleText;

    public final ImageView imageView;

    public final Button firstButton;

    public final View separator;

    public final Button secondButton;

    public final TextView detailText;

    private DetailScreenBinding2(ConstraintLayout rootView, View divider, TextView titleText,
            ImageView imageView, Button firstButton, View separator, Button secondButton,
            TextView detailText) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.separator = separator;
        this.secondButton = secondButton;
        this.detailText = detailText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup sits inside the previous success, so later ids are not searched once one fails.
     * i is updated before every lookup, which is why the thrown message names exactly the missing
     * child. For example, with the headline present but the badge image absent, it reports
     * ViewIds.badgeImage.
     */
    public static DetailScreenBinding2 bind(View rootView) {
        int i = ViewIds.topDivider;
        View divider = ViewBindings.findChildViewById(rootView, i);
        if (divider != null) {
            i = ViewIds.headline;
            TextView titleText = ViewBindings.findChildViewById(rootView, i);
            if (titleText != null) {
                i = ViewIds.badgeImage;
                ImageView imageView = ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    i = ViewIds.primaryButton;
                    Button firstButton = ViewBindings.findChildViewById(rootView, i);
                    if (firstButton != null) {
                        i = ViewIds.separator;
                        View separator = ViewBindings.findChildViewById(rootView, i);
                        if (separator != null) {
                            i = ViewIds.secondaryButton;
                            Button secondButton = ViewBindings.findChildViewById(rootView, i);
                            if (secondButton != null) {
                                i = ViewIds.detailText;
                                TextView detailText = ViewBindings.findChildViewById(rootView, i);
                                if (detailText != null) {
                                    return new DetailScreenBinding2((ConstraintLayout) rootView, divider, titleText, imageView, firstButton, separator, secondButton, detailText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent, so the root is created without parent layout parameters and left
     * unattached.
     */
    public static DetailScreenBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater lets the parent supply layout parameters while leaving
     * attachment to this method, and addView then attaches only on request. parent must be
     * non-null when attachToParent is true, since addView is called on it.
     */
    public static DetailScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.detailScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
