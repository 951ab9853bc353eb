/*
 * Gives typed access to the views of the fragment_report_category layout. inflate creates the view
 * tree and hands it to bind, which looks up a bottom spacer, a toolbar, a guidelines text view and
 * a list by id and keeps them in final fields. A finished instance holds only non-null references,
 * since bind throws instead of constructing when any lookup fails. getRoot returns the
 * ConstraintLayout the views hang from.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.base.customview.TrueToolbarView;

/** Binding for layout fragment_report_category. */
public final class FragmentReportCategoryBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the root it was given to ConstraintLayout, so a root of
     * another type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final Space bottomSpace;
    public final TrueToolbarView trueToolbarView;
    public final TextView guidelinesLinkTextView;
    public final RecyclerView recyclerView;

    private FragmentReportCategoryBinding(ConstraintLayout rootView, Space bottomSpace, TrueToolbarView trueToolbarView, TextView guidelinesLinkTextView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.trueToolbarView = trueToolbarView;
        this.guidelinesLinkTextView = guidelinesLinkTextView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent shortcut: nothing is attached and the root gets no layout params from a parent.
     */
    public static FragmentReportCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root gets layout params from it, with attaching
     * turned off. Attaching is then done by hand, so attachToParent true needs a non-null parent.
     */
    public static FragmentReportCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_report_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in a fixed order and stops at the first absent one. If both trueToolbarView and
     * recyclerView are missing, the message names trueToolbarView, because getResourceName turns
     * the int id into its package:type/name form.
     */
    public static FragmentReportCategoryBinding bind(View rootView) {
        int id;
        id = R.id.bottomSpace;
        Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
        if (bottomSpace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.trueToolbarView;
        TrueToolbarView trueToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (trueToolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.guidelinesLinkTextView;
        TextView guidelinesLinkTextView = ViewBindings.findChildViewById(rootView, id);
        if (guidelinesLinkTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentReportCategoryBinding((ConstraintLayout) rootView, bottomSpace, trueToolbarView, guidelinesLinkTextView, recyclerView);
    }
}
