/*
 * Binds a LinearLayoutCompat holding two buttons. The inflate overloads create the layout without
 * attaching it during inflation, attach it only on request, and hand the root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;
import app.di3.ResourceIds2;

public final class TwoButtonsBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final Button firstButton;

    public final Button secondButton;

    private TwoButtonsBinding(LinearLayoutCompat rootView, Button firstButton, Button secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Finds firstButton, then secondButton, and constructs the binding only if both exist. When
     * the second is absent, i holds ViewIds.secondButton and the exception names it. The root must
     * be a LinearLayoutCompat for the final cast.
     */
    public static TwoButtonsBinding bind(View rootView) {
        int i = ViewIds.firstButton;
        Button firstButton = ViewBindings.findChildViewById(rootView, i);
        if (firstButton != null) {
            i = ViewIds.secondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, i);
            if (secondButton != null) {
                return new TwoButtonsBinding((LinearLayoutCompat) rootView, firstButton, secondButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Uses a null parent and no attachment, so the root is inflated without parent layout
     * parameters.
     */
    public static TwoButtonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TwoButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.twoButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
