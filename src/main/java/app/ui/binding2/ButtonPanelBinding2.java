package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/** Binding for the button panel layout providing typed access to UI elements. */
public final class ButtonPanelBinding2 implements ViewBinding {

    /** Root view of the inflated layout. */
    private final FrameLayout root;

    /** Simple Button widget bound from layout. */
    public final Button button;

    /**
     * Constructor initializing binding references from layout views.
     * @param root root view
     * @param button button
     */
    private ButtonPanelBinding2(FrameLayout root, Button button) {
        this.root = root;
        this.button = button;
    }

    /**
     * Binds provided view to the binding by resolving views via ids.
     * @param rootView root view
     * @return binding instance
     */
    public static ButtonPanelBinding2 bind(View rootView) {
        int id;
        // With a single lookup the check throws at once instead of falling through nested checks;
        // the message names the button id.
        id = ViewIds.button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException unless the layout root is a FrameLayout.
        return new ButtonPanelBinding2((FrameLayout) rootView, button);
    }

    /**
     * Inflates layout into provided parent, optionally attaching to the parent.
     * @param inflater layout inflater
     * @param parent parent view group
     * @param attachToParent true to attach to parent
     * @return binding instance
     */
    public static ButtonPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so parent only supplies LayoutParams; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds2.buttonPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view of the binding.
     * @return root view
     */
    public FrameLayout getRoot() {
        return root;
    }
}
