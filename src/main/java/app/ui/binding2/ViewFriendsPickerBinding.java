/*
 * Binds the view_friends_picker layout by inflating its views directly into a parent the caller
 * gives, then treating that parent as the root. getRoot therefore returns the caller's container,
 * and bind finds the tab name text and three images among its descendants. An instance exists only
 * when all four lookups succeed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout view_friends_picker. */
public final class ViewFriendsPickerBinding implements ViewBinding {
    /**
     * Typed as View with no cast, since it is the caller's container rather than a view created
     * from the layout.
     */
    private final View rootView;

    public final TextView tabNameTextView;
    public final ImageView coverImage;
    public final ImageView selectedImageView;
    public final ImageView unselectedImageView;

    private ViewFriendsPickerBinding(View rootView, TextView tabNameTextView, ImageView coverImage, ImageView selectedImageView, ImageView unselectedImageView) {
        this.rootView = rootView;
        this.tabNameTextView = tabNameTextView;
        this.coverImage = coverImage;
        this.selectedImageView = selectedImageView;
        this.unselectedImageView = unselectedImageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewFriendsPickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches the layout to parent, so parent must be non-null.
        // Binding parent afterwards works because the views are now inside it.
        inflater.inflate(R.layout.view_friends_picker, parent);
        return bind(parent);
    }

    /**
     * Searches tabNameTextView, coverImage, selectedImageView and unselectedImageView in that
     * order, and throws on the first absent one, naming its id.
     */
    public static ViewFriendsPickerBinding bind(View rootView) {
        int id;
        id = R.id.tabNameTextView;
        TextView tabNameTextView = ViewBindings.findChildViewById(rootView, id);
        if (tabNameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.coverImage;
        ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.selectedImageView;
        ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
        if (selectedImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.unselectedImageView;
        ImageView unselectedImageView = ViewBindings.findChildViewById(rootView, id);
        if (unselectedImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all four views were found beneath rootView.
        return new ViewFriendsPickerBinding(rootView, tabNameTextView, coverImage, selectedImageView, unselectedImageView);
    }
}
