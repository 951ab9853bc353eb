/*
 * Binds the linear button layout, whose root is a LinearLayout holding a title text and an action
 * button. inflate builds it from ResourceIds2.linear_button and calls bind. bind resolves both
 * children by ID and throws if either is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class LinearButtonBinding implements ViewBinding {
    private final LinearLayout root;

    public final TextView titleText;

    public final Button actionButton;

    private LinearButtonBinding(LinearLayout root, TextView titleText, Button actionButton) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. Any parent only supplies layout parameters.
        View root = inflater.inflate(ResourceIds2.linear_button, parent, false);
        // A null parent with attachToParent true throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static LinearButtonBinding bind(@NonNull View view) {
        int id;
        // If title_text is absent, the block exits before action_button is tried, so the error
        // names title_text.
        missingId: {
            id = ViewIds.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.action_button;
            Button actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LinearButtonBinding((LinearLayout) view, titleText, actionButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
