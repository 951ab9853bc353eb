/*
 * Binds a search field made of a leading icon, a trailing icon and an edit text. The root is kept
 * as a plain View, so bind accepts any root type and performs no cast.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;

public final class SearchFieldBinding implements ViewBinding {
    private final View rootView;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final EditText inputField;

    private SearchFieldBinding(View rootView, ImageView leadingIcon, ImageView trailingIcon,
            EditText inputField) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns only after leadingIcon, trailingIcon and searchInput are all found, in that order.
     * The first one absent is named in the thrown message through i; for instance,
     * ViewIds.searchInput when both icons exist but the input does not.
     */
    public static SearchFieldBinding bind(View rootView) {
        int i = ViewIds.leadingIcon;
        ImageView leadingIcon = ViewBindings.findChildViewById(rootView, i);
        if (leadingIcon != null) {
            i = ViewIds.trailingIcon;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, i);
            if (trailingIcon != null) {
                i = ViewIds.searchInput;
                EditText inputField = ViewBindings.findChildViewById(rootView, i);
                if (inputField != null) {
                    return new SearchFieldBinding(rootView, leadingIcon, trailingIcon, inputField);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
