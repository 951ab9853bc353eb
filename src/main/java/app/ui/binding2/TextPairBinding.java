/*
 * Binds a constraint layout holding a label text and a value text, exposing the label under two
 * field names. inflate creates the layout detached and passes its root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;
import app.di3.ResourceIds2;

public final class TextPairBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView firstText;

    public final TextView secondText;

    // The chat rows' single text: the same view as firstText.
    public final TextView textView;

    /**
     * Both firstText and textView receive the view found under ViewIds.labelText, so changes made
     * through either field affect the same widget.
     */
    private TextPairBinding(ConstraintLayout rootView, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.textView = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up labelText, then valueText. If the label is present but the value is not, i is
     * ViewIds.valueText when the exception is built, so the message names that id.
     */
    public static TextPairBinding bind(View rootView) {
        int i = ViewIds.labelText;
        TextView firstText = ViewBindings.findChildViewById(rootView, i);
        if (firstText != null) {
            i = ViewIds.valueText;
            TextView secondText = ViewBindings.findChildViewById(rootView, i);
            if (secondText != null) {
                return new TextPairBinding((ConstraintLayout) rootView, firstText, secondText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.textPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
