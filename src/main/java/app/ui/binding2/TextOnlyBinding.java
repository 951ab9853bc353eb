package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding for a layout whose root is a single TextView. */
public final class TextOnlyBinding implements ViewBinding {

    /** Root view of the inflated layout which is the TextView itself. */
    private final TextView root;

    /** Simple TextView widget bound from layout root. */
    public final TextView textView;

    /**
     * Constructor initializing binding references from layout views.
     * @param root root view
     * @param textView text view
     */
    private TextOnlyBinding(TextView root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    /**
     * Binds provided view, which must itself be the TextView root.
     * @param rootView root view
     * @return binding instance
     */
    public static TextOnlyBinding bind(View rootView) {
        // Casting null succeeds in Java, so without this check a binding with null fields would be
        // created.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) rootView;
        // No child lookups: root and textView are the same object. The cast throws
        // ClassCastException unless rootView is a TextView.
        return new TextOnlyBinding(textView, textView);
    }

    @Override
    public TextView getRoot() {
        return root;
    }
}
