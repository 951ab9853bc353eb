/*
 * Gives typed access to eight child views of the item_thread layout: four images (privacy, pin,
 * new activity, avatar) and four texts (title, creator, counts, new badge). inflate creates the
 * row from the layout, optionally attaches it to a parent and passes the root to bind. bind
 * resolves every ID in field order and throws a NullPointerException naming the first one missing.
 * Each instance is immutable once built.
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

/** Binding for layout item_thread. */
public final class ItemThreadBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the eight child views are public final fields instead.
     */
    private final ConstraintLayout rootView;

    public final ImageView privacyImageView;
    public final TextView titleTextView;
    public final TextView creatorTextView;
    public final TextView countsTextView;
    public final ImageView pinImageView;
    public final ImageView newActivityImageView;
    public final TextView newBadgeTextView;
    public final ImageView avatarImageView;

    /**
     * Only bind calls this private constructor, and it checks every view for null first, so each
     * instance holds non-null references to all eight views.
     */
    private ItemThreadBinding(ConstraintLayout rootView, ImageView privacyImageView, TextView titleTextView, TextView creatorTextView, TextView countsTextView, ImageView pinImageView, ImageView newActivityImageView, TextView newBadgeTextView, ImageView avatarImageView) {
        this.rootView = rootView;
        this.privacyImageView = privacyImageView;
        this.titleTextView = titleTextView;
        this.creatorTextView = creatorTextView;
        this.countsTextView = countsTextView;
        this.pinImageView = pinImageView;
        this.newActivityImageView = newActivityImageView;
        this.newBadgeTextView = newBadgeTextView;
        this.avatarImageView = avatarImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and attachToParent false, so the row comes back detached and without
     * layout params from a parent.
     */
    public static ItemThreadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemThreadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation lets a non-null parent supply layout params; addView
        // below attaches the root only when attachToParent is true, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_thread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only among rootView's children, not rootView itself, so an ID placed on the root
     * element would not be found here.
     */
    public static ItemThreadBinding bind(View rootView) {
        int id;
        id = R.id.privacyImageView;
        ImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
        if (privacyImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.creatorTextView;
        TextView creatorTextView = ViewBindings.findChildViewById(rootView, id);
        if (creatorTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.countsTextView;
        TextView countsTextView = ViewBindings.findChildViewById(rootView, id);
        if (countsTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pinImageView;
        ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
        if (pinImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.newActivityImageView;
        ImageView newActivityImageView = ViewBindings.findChildViewById(rootView, id);
        if (newActivityImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.newBadgeTextView;
        TextView newBadgeTextView = ViewBindings.findChildViewById(rootView, id);
        if (newBadgeTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatarImageView;
        ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
        if (avatarImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast needs the root to be a ConstraintLayout and throws ClassCastException for any
        // other root type.
        return new ItemThreadBinding((ConstraintLayout) rootView, privacyImageView, titleTextView, creatorTextView, countsTextView, pinImageView, newActivityImageView, newBadgeTextView, avatarImageView);
    }
}
