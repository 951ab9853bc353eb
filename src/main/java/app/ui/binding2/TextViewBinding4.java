/*
 * Binds the text_view_binding4 layout, a ConstraintLayout root holding one TextView. inflate
 * creates the tree and passes it to bind, which finds that TextView by id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout text_view_binding4. */
public final class TextViewBinding4 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView textView;

    private TextViewBinding4(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a root that is attached to nothing and has no parent to resolve its layout params.
     */
    public static TextViewBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextViewBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_view_binding4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If textView is absent, the call throws a NullPointerException naming the id. If the root is
     * not a ConstraintLayout, the cast at the end throws a ClassCastException.
     */
    public static TextViewBinding4 bind(View rootView) {
        int id;
        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new TextViewBinding4((ConstraintLayout) rootView, textView);
    }
}
