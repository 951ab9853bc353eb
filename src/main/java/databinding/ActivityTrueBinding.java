package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.layout.NonSwipeableViewPager;
import telvirix.hello.ui.tooltips.TooltipView;

/** Binding for layout activity_true. */
public final class ActivityTrueBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final NonSwipeableViewPager pager;
    public final View trueActivityOverlayView;
    public final TooltipView tooltipView;

    private ActivityTrueBinding(FrameLayout rootView, NonSwipeableViewPager pager, View trueActivityOverlayView, TooltipView tooltipView) {
        this.rootView = rootView;
        this.pager = pager;
        this.trueActivityOverlayView = trueActivityOverlayView;
        this.tooltipView = tooltipView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTrueBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_true, null, false));
    }

    public static ActivityTrueBinding bind(View rootView) {
        int id = R.id.pagerContainer;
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
        return new ActivityTrueBinding((FrameLayout) rootView, pager, trueActivityOverlayView, tooltipView);
    }
}
