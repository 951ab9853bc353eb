/*
 * Binds the country_item layout, a ConstraintLayout root holding a flag image, a name text and a
 * code text. inflate creates the views and passes the root to bind. bind resolves the three
 * children by ID in that order and throws a NullPointerException for the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout country_item. */
public final class CountryItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView flagImage;
    public final TextView nameText;
    public final TextView codeText;

    private CountryItemBinding(ConstraintLayout rootView, ImageView flagImage, TextView nameText, TextView codeText) {
        this.rootView = rootView;
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.codeText = codeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CountryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation lets a non-null parent supply layout params; addView
        // below attaches the root only when asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.country_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks only among rootView's children, not at rootView itself, and the final cast needs the
     * root to be a ConstraintLayout.
     */
    public static CountryItemBinding bind(View rootView) {
        int id;
        id = R.id.flagImage;
        ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
        if (flagImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.nameText;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.codeText;
        TextView codeText = ViewBindings.findChildViewById(rootView, id);
        if (codeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new CountryItemBinding((ConstraintLayout) rootView, flagImage, nameText, codeText);
    }
}
