/*
 * Binds the reaction_profile_item layout: an avatar image, a name title view, a reaction text and
 * a state image. Only the three-argument inflate exists here, so callers must supply a parent
 * argument, which may be null when not attaching. It builds the tree and hands it to bind, which
 * resolves the four ids and funnels any miss to a single throw after a labelled block.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;

/** Binding for layout reaction_profile_item. */
public final class ReactionProfileItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView avatarImageView;
    public final OfficialTitleView nameTitleView;
    public final TextView reactionTextView;
    public final ImageView stateImageView;

    private ReactionProfileItemBinding(ConstraintLayout rootView, ImageView avatarImageView, OfficialTitleView nameTitleView, TextView reactionTextView, ImageView stateImageView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.nameTitleView = nameTitleView;
        this.reactionTextView = reactionTextView;
        this.stateImageView = stateImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent lends layout params to the inflated root. Attaching is separate and goes through
     * addView, so attachToParent true needs a non-null parent.
     */
    public static ReactionProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reaction_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReactionProfileItemBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out here with id left at the failing view's id. For example, a
        // root missing only stateImageView passes three checks and reports stateImageView.
        missingId: {
            id = R.id.avatarImageView;
            ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }
            id = R.id.nameTitleView;
            OfficialTitleView nameTitleView = ViewBindings.findChildViewById(rootView, id);
            if (nameTitleView == null) {
                break missingId;
            }
            id = R.id.reactionTextView;
            TextView reactionTextView = ViewBindings.findChildViewById(rootView, id);
            if (reactionTextView == null) {
                break missingId;
            }
            id = R.id.stateImageView;
            ImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
            if (stateImageView == null) {
                break missingId;
            }
            // Reached only when all four lookups returned views; the root must be a
            // ConstraintLayout for this cast.
            return new ReactionProfileItemBinding((ConstraintLayout) rootView, avatarImageView, nameTitleView, reactionTextView, stateImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
