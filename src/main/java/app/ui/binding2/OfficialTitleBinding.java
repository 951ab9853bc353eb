/*
 * Binds a constraint layout holding an image and an OfficialTitleView. inflate creates the layout
 * detached, adds it to the parent only when asked, and hands the root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import telvirix.hello.core.ui.base.customview.OfficialTitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;
import app.di3.ResourceIds2;

public final class OfficialTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final OfficialTitleView titleView;

    private OfficialTitleBinding(ConstraintLayout rootView, ImageView imageView,
            OfficialTitleView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves officialImage before officialTitle and builds the binding only if both exist. If
     * the image is present but the title is missing, the message names ViewIds.officialTitle,
     * since i was reassigned before that lookup. The root must be a ConstraintLayout for the cast.
     */
    public static OfficialTitleBinding bind(View rootView) {
        int i = ViewIds.officialImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ViewIds.officialTitle;
            OfficialTitleView titleView = ViewBindings.findChildViewById(rootView, i);
            if (titleView != null) {
                return new OfficialTitleBinding((ConstraintLayout) rootView, imageView, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * attachToParent true requires a non-null parent, since addView is invoked on it. With false,
     * parent may be null and only supplies layout parameters when present.
     */
    public static OfficialTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.officialTitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
