/*
 * Holds typed references to the pager, overlay view and tooltip view of the activity_true layout,
 * whose root is a ConstraintLayout. Both inflate overloads create the view tree and pass its root
 * to bind. bind looks each view up by ID and fails fast with a NullPointerException that names the
 * first ID it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.layout.NonSwipeableViewPager;
import telvirix.hello.ui.tooltips.TooltipView;

/** Binding for layout activity_true. */
public final class ActivityTrueBinding implements ViewBinding {
    /**
     * Reached only through getRoot; bind casts the passed view to ConstraintLayout, so a root of
     * any other type throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final NonSwipeableViewPager pager;
    public final View trueActivityOverlayView;
    public final TooltipView tooltipView;

    private ActivityTrueBinding(ConstraintLayout rootView, NonSwipeableViewPager pager, View trueActivityOverlayView, TooltipView tooltipView) {
        this.rootView = rootView;
        this.pager = pager;
        this.trueActivityOverlayView = trueActivityOverlayView;
        this.tooltipView = tooltipView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityTrueBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached and without layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityTrueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so a non-null parent can still supply layout params;
        // attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_true, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTrueBinding bind(View rootView) {
        int id;
        // id is reused for each lookup so the exception message names the ID whose lookup just
        // failed.
        id = R.id.pager;
        NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.trueActivityOverlayView;
        View trueActivityOverlayView = ViewBindings.findChildViewById(rootView, id);
        if (trueActivityOverlayView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tooltipView;
        TooltipView tooltipView = ViewBindings.findChildViewById(rootView, id);
        if (tooltipView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ActivityTrueBinding((ConstraintLayout) rootView, pager, trueActivityOverlayView, tooltipView);
    }
}
