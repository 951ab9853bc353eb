/*
 * A LinearLayoutManager that starts each smooth scroll with a SpeedyScroller, turns off predictive
 * item animations and reports auto-measure as on. The defaults are orientation 1 and no reversed
 * layout.
 */
package telvirix.hello.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    private boolean autoMeasureEnabled;

    /**
     * Bit 2 of the mask sets orientation to 1 and bit 4 sets reverseLayout to false.
     */
    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? 1 : orientation, (defaultsMask & 4) != 0 ? false : reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context) {
        this(context, 1, false);
    }

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);

        // Nothing shown changes this after construction, so isAutoMeasureEnabled() always returns true.
        this.autoMeasureEnabled = true;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        Context context = recyclerView.getContext();
        RecyclerView.SmoothScroller scroller = new SpeedyScroller(context);
        scroller.setTargetPosition(position);
        this.startSmoothScroll(scroller);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return this.autoMeasureEnabled;
    }
}
