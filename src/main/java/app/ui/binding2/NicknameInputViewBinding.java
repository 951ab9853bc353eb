package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout nickname_input_view. */
public final class NicknameInputViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText nicknameEditText;
    public final TextView mentionTextView;
    public final ImageView clearIcon;
    public final FrameLayout containerView;

    private NicknameInputViewBinding(ConstraintLayout rootView, EditText nicknameEditText, TextView mentionTextView, ImageView clearIcon, FrameLayout containerView) {
        this.rootView = rootView;
        this.nicknameEditText = nicknameEditText;
        this.mentionTextView = mentionTextView;
        this.clearIcon = clearIcon;
        this.containerView = containerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NicknameInputViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NicknameInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nickname_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NicknameInputViewBinding bind(View rootView) {
        int id;
        id = R.id.nicknameEditText;
        EditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
        if (nicknameEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.mentionTextView;
        TextView mentionTextView = ViewBindings.findChildViewById(rootView, id);
        if (mentionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.clearIcon;
        ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
        if (clearIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.containerView;
        FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
        if (containerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new NicknameInputViewBinding((ConstraintLayout) rootView, nicknameEditText, mentionTextView, clearIcon, containerView);
    }
}
