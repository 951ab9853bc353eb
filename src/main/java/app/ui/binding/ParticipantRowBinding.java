/*
 * Binds the participant_row layout: a ConstraintLayout root with three required children, b,
 * avatarView and nameText, exposed as public final fields. inflate inflates the layout detached,
 * adds it to the parent itself when asked and then calls bind. bind finds each child by id in turn
 * and throws on the first absent one, so the binding is built only when all three exist.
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
import telvirix.hello.ui.base.customview.AvatarView;

/** Binding for layout participant_row. */
public final class ParticipantRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View b;
    public final AvatarView avatarView;
    public final TextView nameText;

    private ParticipantRowBinding(ConstraintLayout rootView, View b, AvatarView avatarView, TextView nameText) {
        this.rootView = rootView;
        this.b = b;
        this.avatarView = avatarView;
        this.nameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ParticipantRowBinding inflate(LayoutInflater inflater) {
        // The null parent and false mean this form never reaches addView. A caller passing true to
        // the other form must also pass a non-null parent.
        return inflate(inflater, null, false);
    }

    public static ParticipantRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflated layout as the returned root, whether or not it is
        // attached below.
        View root = inflater.inflate(R.layout.participant_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParticipantRowBinding bind(View rootView) {
        int id;
        id = R.id.b;
        View b = ViewBindings.findChildViewById(rootView, id);
        if (b == null) {
            // The message names only the first missing id; any later ones are not checked.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatarView;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.nameText;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
        return new ParticipantRowBinding((ConstraintLayout) rootView, b, avatarView, nameText);
    }
}
