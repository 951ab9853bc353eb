/*
 * Inflates or wraps the fragment_dialog_thread_leave layout and holds its eight required child
 * views in final public fields, with the ConstraintLayout root kept behind getRoot. Both inflate
 * overloads end in bind. Bind looks up each id below the root, stops at the first one it cannot
 * find, and only then builds the instance through the private constructor. Callers read views
 * through the fields and use getRoot as the content view, which is the same object bind received.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.ui.feed.newfeed.common.ThreadMembersAvatarsView;
import telvirix.hello.R;

/** Binding for layout fragment_dialog_thread_leave. */
public final class FragmentDialogThreadLeaveBinding implements ViewBinding {
    /**
     * Set once from the view handed to bind, so it is the inflated root itself and not a child
     * found by id; readable only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public field here is final and is filled exactly once by bind, and none can be null,
     * because bind throws instead of passing on a missing view.
     */
    public final ThreadMembersAvatarsView membersAvatars;
    public final ImageView statusIcon;
    public final TextView timeText;
    public final TextView subtitleText;
    public final TextView confirmButton;
    public final TextView divider;
    public final TextView cancelButton;
    public final Button confirmBlueButton;

    /**
     * Private so that bind is the only caller, which guarantees every argument was found. Five
     * adjacent parameters are TextViews, so an argument swapped at the call site still compiles
     * but binds the wrong view.
     */
    private FragmentDialogThreadLeaveBinding(ConstraintLayout rootView, ThreadMembersAvatarsView membersAvatars, ImageView statusIcon, TextView timeText, TextView subtitleText, TextView confirmButton, TextView divider, TextView cancelButton, Button confirmBlueButton) {
        this.rootView = rootView;
        this.membersAvatars = membersAvatars;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.cancelButton = cancelButton;
        this.confirmBlueButton = confirmBlueButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static FragmentDialogThreadLeaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root's layout params are generated from it,
     * with attach always false. The root is then added by hand when attachToParent is true. A null
     * parent with attachToParent true throws NullPointerException at addView. Because binding runs
     * after attaching, a bind failure leaves the root already added to parent.
     */
    public static FragmentDialogThreadLeaveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_thread_leave, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ids in a fixed order and fails fast. For example, if statusIcon is absent, the
     * NullPointerException carries the full resource name of R.id.statusIcon, and the ids after it
     * are never checked. Each generic lookup result is cast to its local's declared type, so a
     * view of the wrong class under a correct id throws ClassCastException.
     */
    public static FragmentDialogThreadLeaveBinding bind(View rootView) {
        int id;
        id = R.id.membersAvatars;
        ThreadMembersAvatarsView membersAvatars = ViewBindings.findChildViewById(rootView, id);
        if (membersAvatars == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.statusIcon;
        ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
        if (statusIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.timeText;
        TextView timeText = ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.confirmButton;
        TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.divider;
        TextView divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cancelButton;
        TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.confirmBlueButton;
        Button confirmBlueButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmBlueButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast runs only after all eight lookups succeed. A root that is not a
        // ConstraintLayout therefore fails with ClassCastException rather than a missing-view
        // message.
        return new FragmentDialogThreadLeaveBinding((ConstraintLayout) rootView, membersAvatars, statusIcon, timeText, subtitleText, confirmButton, divider, cancelButton, confirmBlueButton);
    }
}
