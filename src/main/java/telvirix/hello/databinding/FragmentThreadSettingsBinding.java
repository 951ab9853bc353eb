/*
 * Gives typed access to the fragment_thread_settings layout, which mixes classic views with a
 * ComposeView: a toolbar, the Compose host and a leave button. inflate creates the tree and hands
 * it to bind, which looks up each view by id and throws on the first one absent. Otherwise it
 * builds an immutable binding whose getRoot is the ConstraintLayout root.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import telvirix.hello.ui.base.customview.TrueToolbarView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_thread_settings. */
public final class FragmentThreadSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TrueToolbarView toolbarView;
    /**
     * Hosts Compose content inside this View-based layout; the binding only holds it and sets no
     * content.
     */
    public final ComposeView composeView;
    public final Button leaveButton;

    private FragmentThreadSettingsBinding(ConstraintLayout rootView, TrueToolbarView toolbarView, ComposeView composeView, Button leaveButton) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
        this.composeView = composeView;
        this.leaveButton = leaveButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentThreadSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params while attaching is off. An explicit addView then attaches when
     * asked, which needs a non-null parent.
     */
    public static FragmentThreadSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_thread_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks toolbarView, then composeView, then leaveButton. A layout lacking only leaveButton
     * still fails, after the first two lookups succeed.
     */
    public static FragmentThreadSettingsBinding bind(View rootView) {
        int id;
        id = R.id.toolbarView;
        TrueToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.composeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.leaveButton;
        Button leaveButton = ViewBindings.findChildViewById(rootView, id);
        if (leaveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentThreadSettingsBinding((ConstraintLayout) rootView, toolbarView, composeView, leaveButton);
    }
}
