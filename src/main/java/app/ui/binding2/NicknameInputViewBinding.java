/*
 * Binds the nickname_input_view layout, whose views are inflated straight into a parent the caller
 * supplies rather than under a root of their own. inflate adds the layout's views to parent and
 * then binds parent itself. getRoot therefore returns that parent, and the four children are
 * looked up beneath it. bind checks each of the four ids and builds the instance only when all of
 * them are present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import telvirix.hello.core.ui.base.customview.SafeEditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout nickname_input_view. */
public final class NicknameInputViewBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, because it is whatever container the views were inflated
     * into.
     */
    private final View rootView;

    public final SafeEditText nicknameEditText;
    public final TextView mentionTextView;
    public final ImageView clearIcon;
    public final FrameLayout containerView;

    private NicknameInputViewBinding(View rootView, SafeEditText nicknameEditText, TextView mentionTextView, ImageView clearIcon, FrameLayout containerView) {
        this.rootView = rootView;
        this.nicknameEditText = nicknameEditText;
        this.mentionTextView = mentionTextView;
        this.clearIcon = clearIcon;
        this.containerView = containerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NicknameInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null parent and no third argument, the inflater attaches the layout to
        // parent. parent must therefore not be null, and it already holds the views when bind
        // runs.
        inflater.inflate(R.layout.nickname_input_view, parent);
        return bind(parent);
    }

    /**
     * Looks up nicknameEditText, mentionTextView, clearIcon and containerView in that order. The
     * first absent one throws a NullPointerException naming its id.
     */
    public static NicknameInputViewBinding bind(View rootView) {
        int id;
        id = R.id.nicknameEditText;
        SafeEditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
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
        return new NicknameInputViewBinding(rootView, nicknameEditText, mentionTextView, clearIcon, containerView);
    }
}
