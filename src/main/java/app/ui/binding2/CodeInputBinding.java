package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.ui.base.customview.CodeInputView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/** Binding for the code input layout providing typed access to UI elements. */
public final class CodeInputBinding implements ViewBinding {

    /** Root view of the inflated layout. */
    private final ConstraintLayout root;

    /** Simple TextView widget bound from layout. */
    public final TextView titleText;

    /** Simple TextView widget bound from layout. */
    public final TextView hintText;

    /** Simple Button widget bound from layout. */
    public final Button submitButton;

    /** Simple ImageButton widget bound from layout. */
    public final ImageButton closeButton;

    /** Simple ImageView widget bound from layout. */
    public final ImageView icon;

    /** Simple CodeInputView widget bound from layout. */
    public final CodeInputView codeInput;

    /**
     * Constructor initializing binding references from layout views.
     * @param root root view
     * @param icon icon
     * @param closeButton close button
     * @param codeInput code input
     * @param titleText title text
     * @param submitButton submit button
     * @param hintText hint text
     */
    private CodeInputBinding(ConstraintLayout root, ImageView icon, ImageButton closeButton, CodeInputView codeInput, TextView titleText, Button submitButton, TextView hintText) {
        // Parameter order differs from field declaration order; bind must pass arguments in this
        // order.
        this.root = root;
        this.icon = icon;
        this.closeButton = closeButton;
        this.codeInput = codeInput;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.hintText = hintText;
    }

    /**
     * Binds provided view to the binding by resolving views via ids.
     * @param rootView root view
     * @return binding instance
     */
    public static CodeInputBinding bind(View rootView) {
        // id holds the id of the current lookup so the failure message below names the first
        // missing view.
        int id;
        // Lookups use shared id names: icon comes from codeInputIcon, titleText from title and
        // hintText from detailText, the same title and detailText ids ThreadItemBinding uses.
        id = ViewIds.codeInputIcon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ViewIds.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = ViewIds.codeInput;
                CodeInputView codeInput = ViewBindings.findChildViewById(rootView, id);
                if (codeInput != null) {
                    id = ViewIds.title;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ViewIds.submitButton;
                        Button submitButton = ViewBindings.findChildViewById(rootView, id);
                        if (submitButton != null) {
                            id = ViewIds.detailText;
                            TextView hintText = ViewBindings.findChildViewById(rootView, id);
                            if (hintText != null) {
                                // titleText and hintText are both TextView, so their positions
                                // must match the constructor exactly. The cast throws
                                // ClassCastException unless the root is a ConstraintLayout.
                                return new CodeInputBinding((ConstraintLayout) rootView, icon, closeButton, codeInput, titleText, submitButton, hintText);
                            }
                        }
                    }
                }
            }
        }
        // Names the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates layout into provided parent, optionally attaching to the parent.
     * @param inflater layout inflater
     * @param parent parent view group
     * @param attachToParent true to attach to parent
     * @return binding instance
     */
    public static CodeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so parent only supplies LayoutParams; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds2.codeInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view of the binding.
     * @return root view
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
