/*
 * Binds a form made of one label and two SafeEditText fields under a ConstraintLayout root. The
 * class has no inflate, so callers inflate the layout themselves and pass its root to bind, which
 * looks up the three views in order and throws on the first one missing. label, firstNameEditText
 * and lastNameEditText are second names for the same three views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.SafeEditText;

import app.di3.ViewIds;

public final class TwoFieldFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView formLabel;

    public final SafeEditText firstField;

    public final SafeEditText secondField;

    /** The names the profile name screen reads the same views by. */
    public final TextView label;
    public final SafeEditText firstNameEditText;
    public final SafeEditText lastNameEditText;

    /**
     * Each alias is assigned from the same argument as its primary field, so text typed into
     * firstField is the text read through firstNameEditText.
     */
    private TwoFieldFormBinding(ConstraintLayout rootView, TextView formLabel, SafeEditText firstField, SafeEditText secondField) {
        this.rootView = rootView;
        this.formLabel = formLabel;
        this.firstField = firstField;
        this.secondField = secondField;
        this.label = formLabel;
        this.firstNameEditText = firstField;
        this.lastNameEditText = secondField;
    }

    public static TwoFieldFormBinding bind(View v) {
        // Lookups run in the order label, first field, second field; if only secondField is
        // absent, the first two succeed and the message carries the secondField resource name.
        int id = ViewIds.formLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(v, id);
        if (textView != null) {
            id = ViewIds.firstField;
            SafeEditText safeEditText = (SafeEditText) ViewBindings.findChildViewById(v, id);
            if (safeEditText != null) {
                id = ViewIds.secondField;
                SafeEditText safeEditText2 = (SafeEditText) ViewBindings.findChildViewById(v, id);
                if (safeEditText2 != null) {
                    return new TwoFieldFormBinding((ConstraintLayout) v, textView, safeEditText, safeEditText2);
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id has no resource entry.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
