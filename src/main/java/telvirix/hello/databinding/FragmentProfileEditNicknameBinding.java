/*
 * Binds fragment_profile_edit_nickname, exposing two TextViews (title and hint), the toolbar, the
 * nickname input view, a suggestion RecyclerView and a FrameLayout for the suggestion group.
 * inflate creates the tree and hands its root to bind. bind looks up all six IDs in field order
 * and throws a NullPointerException on the first absent one, so a constructed binding never holds
 * a null field.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.base.customview.NicknameInputView;

/** Binding for layout fragment_profile_edit_nickname. */
public final class FragmentProfileEditNicknameBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;
    public final TrueToolbarView toolbar;
    /**
     * A project view type; the layout must declare this class or a subclass under the ID,
     * otherwise the assignment in bind throws a ClassCastException.
     */
    public final NicknameInputView nicknameInputView;
    public final RecyclerView suggestionList;
    /**
     * Looked up separately from suggestionList, so the layout must contain both IDs, even if a
     * caller uses only one of them.
     */
    public final FrameLayout suggestionGroup;
    public final TextView hintTextView;

    private FragmentProfileEditNicknameBinding(ConstraintLayout rootView, TextView titleText, TrueToolbarView toolbar, NicknameInputView nicknameInputView, RecyclerView suggestionList, FrameLayout suggestionGroup, TextView hintTextView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.nicknameInputView = nicknameInputView;
        this.suggestionList = suggestionList;
        this.suggestionGroup = suggestionGroup;
        this.hintTextView = hintTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileEditNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, using parent only for layout params, and adds the root to parent only
     * when attachToParent is true; parent must then be non-null.
     */
    public static FragmentProfileEditNicknameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if hintTextView were missing, the first five lookups would succeed and the sixth
     * would throw with the package-qualified name ending in id/hintTextView.
     */
    public static FragmentProfileEditNicknameBinding bind(View rootView) {
        int id;
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolbar;
        TrueToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.nicknameInputView;
        NicknameInputView nicknameInputView = ViewBindings.findChildViewById(rootView, id);
        if (nicknameInputView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.suggestionList;
        RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
        if (suggestionList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.suggestionGroup;
        FrameLayout suggestionGroup = ViewBindings.findChildViewById(rootView, id);
        if (suggestionGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.hintTextView;
        TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
        if (hintTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast last, so a wrong root type is reported only when all six children
        // exist.
        return new FragmentProfileEditNicknameBinding((ConstraintLayout) rootView, titleText, toolbar, nicknameInputView, suggestionList, suggestionGroup, hintTextView);
    }
}
