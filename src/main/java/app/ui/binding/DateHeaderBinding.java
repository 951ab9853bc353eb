/*
 * Binds the date_header layout: a ConstraintLayout root holding one required TextView,
 * messageText. Both inflate forms inflate the layout detached, attach it only when asked, and then
 * hand it to bind. bind looks the child up by id and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout date_header. */
public final class DateHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView messageText;

    private DateHeaderBinding(ConstraintLayout rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DateHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DateHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards means the root passed to bind is
        // always the inflated layout, never the parent.
        View root = inflater.inflate(R.layout.date_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DateHeaderBinding bind(View rootView) {
        int id;
        id = R.id.messageText;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            // Fails at bind time with the missing resource's name, rather than leaving a null
            // field.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
        return new DateHeaderBinding((ConstraintLayout) rootView, messageText);
    }
}
