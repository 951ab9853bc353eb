/*
 * Binds the official_title_binding2 layout: a ConstraintLayout root with an action image, a
 * messenger button, an OfficialTitleView, and subtitle and city texts. The inflate overloads build
 * the tree and always pass its root to bind, and bind can also take a root inflated elsewhere.
 * Every field is set once from bind's lookups and stays fixed for the life of the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;

/** Binding for layout official_title_binding2. */
public final class OfficialTitleBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView actionImageView;
    public final Button messengerButton;
    public final OfficialTitleView officialTitleView;
    public final TextView subtitleView;
    public final TextView cityTextView;

    private OfficialTitleBinding2(ConstraintLayout rootView, ImageView actionImageView, Button messengerButton, OfficialTitleView officialTitleView, TextView subtitleView, TextView cityTextView) {
        this.rootView = rootView;
        this.actionImageView = actionImageView;
        this.messengerButton = messengerButton;
        this.officialTitleView = officialTitleView;
        this.subtitleView = subtitleView;
        this.cityTextView = cityTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root. With no parent, the layout attributes on the XML root are not
     * resolved into layout params.
     */
    public static OfficialTitleBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OfficialTitleBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so the root gets parent's layout params either way. If
        // attachToParent is true and parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.official_title_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the five ids in field order. The id variable always holds the one being searched,
     * so the thrown NullPointerException names it; for example, it names the cityTextView entry
     * when only that view is missing from the tree.
     */
    public static OfficialTitleBinding2 bind(View rootView) {
        int id;
        id = R.id.actionImageView;
        ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
        if (actionImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.messengerButton;
        Button messengerButton = ViewBindings.findChildViewById(rootView, id);
        if (messengerButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.officialTitleView;
        OfficialTitleView officialTitleView = ViewBindings.findChildViewById(rootView, id);
        if (officialTitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.subtitleView;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cityTextView;
        TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
        if (cityTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Runs only after all five lookups returned views, and the cast needs rootView to be a
        // ConstraintLayout.
        return new OfficialTitleBinding2((ConstraintLayout) rootView, actionImageView, messengerButton, officialTitleView, subtitleView, cityTextView);
    }
}
